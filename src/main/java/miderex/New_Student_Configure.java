/*
 * Builds a full-screen Swing form that creates a new student record or edits an existing one. It
 * also handles the student's parent login, parent linking and login-info notifications. The
 * constructor reads Operation ("Create" or "Edit") and the current student's ctrl_* fields from
 * the shared admin.glbObj to fill the widgets. Each handler copies widget values back into glbObj,
 * calls an admin or panel method, then reads admin.log.error_code. The NEXT and PREV arrows move
 * an index over parallel student lists, load that record into the ctrl_* fields and open a new
 * instance to show it.
 */
package miderex;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;

import tgadminlibrary.TGAdminLib;

import trueguidelibrary.TrueGuideLibrary;

/**
 * Each instance takes glb and admin from static fields of New_Login_MideRex when it is built. So
 * this frame, the copies the arrow handlers open and any other screen that reads admin.glbObj all
 * see and change the same data. The frame keeps only load_def and cur_class_batchid as its own
 * state.
 */
public class New_Student_Configure extends javax.swing.JFrame {
  /**
   * Used once, by the constructor, to attach the shared menu to this frame through populate_menu.
   */
  public glbUI glb=New_Login_MideRex.glb;
   /**
    * Route to every database call and to the shared glbObj fields that carry their inputs and
    * results. It also gives access to admin.log, whose error_code each handler checks after a
    * call: 0 is success, 101 is shown as a lost connection, 2 as nothing found and 9 as a
    * duplicate.
    */
   public TGAdminLib admin=New_Login_MideRex.admin;
 /**
  * Starts true and is set false for good once jCheckBox3 is clicked. From then on, every selection
  * change in the class combo empties the section combo before anything else runs.
  */
 public boolean load_def=true;
 /**
  * Batch id of the class shown when the form opened. In Edit mode, when inter_inst is false, the
  * class-combo handler writes it back into admin.glbObj.batch_id on a real class selection.
  */
 public String cur_class_batchid="";
 
    /**
     * Creates new form New_Student_Configure
     */
    public New_Student_Configure() {
        // Must run first, because every later step reads or changes widgets that initComponents
        // creates. The class-combo listener it installs also fires while the combos are filled
        // below.
        initComponents();
        glb.populate_menu(this);
                // Overrides the EXIT_ON_CLOSE that initComponents sets, so the window's close
                // button does nothing. The back arrow jLabel1 is the way out, and it only hides
                // the frame.
                setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
                // Sizes the frame to the whole screen after pack. The absolutely positioned panel
                // sits inside jScrollPane2, so controls below the visible area stay reachable by
                // scrolling.
                this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
                this.toFront();
                // The two "Add as SMS Contact?" boxes stay disabled until jButton10 has looked up
                // the parent, or a Create submit has succeeded; both of those paths enable them.
                jCheckBox7.setEnabled(false);
                jCheckBox6.setEnabled(false);
              
                // roll_num_id is set before getStudentphotoPath runs, and admin.glbObj.tmpPath is
                // read after it as the photo location. The upload and arrow handlers follow the
                // same order.
                admin.glbObj.roll_num_id=admin.glbObj.rollno_ctrlpnl;
                admin.log.println("cntrl panel selected batchid===="+admin.glbObj.cntrl_pnl_selected_batchid);
                // selected_batchid is taken from the batch in force when the form opens.
                admin.glbObj.selected_batchid=admin.glbObj.batch_id;
                 admin.getStudentphotoPath();
                 admin.log.println("logo path==="+admin.glbObj.tmpPath);
                 ImageIcon Image11 = new ImageIcon(admin.glbObj.tmpPath);
                 
                 // The existence check picks the image source. A file at tmpPath is scaled and
                 // shown in jLabel30, replacing the bundled icon initComponents set. With no file
                 // there, Student1.png is loaded from src\img under the working directory instead.
                 File file=new File(admin.glbObj.tmpPath);
                 if(file.exists())
                 {
                 admin.log.println("icon========"+Image11);
                 if (Image11!=null) {
                            Image SI = Image11.getImage();
                            // getScaledInstance with SCALE_SMOOTH yields a resized copy, so a
                            // photo of any size fits the 120 by 130 area the label is given in
                            // jPanel5.
                            Image newimg = SI.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                            ImageIcon newIc = new ImageIcon(newimg);
                            admin.log.println("img=================" + newIc);
                            jLabel30.setIcon(newIc);
                        }
                 }else
                 {
                     // The fallback path joins getCwd() with backslash separators, so it depends
                     // on the directory the program was started from. initComponents instead loads
                     // its icons through getResource from the classpath.
                     admin.log.println("Image path------------"+getCwd()+"\\src\\img\\Student1.png");
                     
                   Image11 = new ImageIcon(getCwd()+"\\src\\img\\Student1.png");
                   if (Image11!=null) {
                            Image SI = Image11.getImage();
                            Image newimg = SI.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                            ImageIcon newIc = new ImageIcon(newimg);
                            jLabel30.setIcon(newIc);
                        }
                 }
                admin.log.println("admin.glbObj.ctrl_status======="+admin.glbObj.ctrl_status);
                // Marks the student form as open in shared state; the back arrow clears it again.
                admin.glbObj.in_stud_config=true;
                jTextField1.setEnabled(false);
                jTextField14.setEnabled(false);
                // Clearing inter_inst lets the class-combo handler restore cur_class_batchid. It
                // also skips the batch restore at the end of an Edit submit, unless other code
                // sets the flag true while this form is open.
                admin.glbObj.inter_inst=false;
                // These four copies record the batch, class type and institution of the form's
                // starting class. jButton5 later reads conf_batchid and config_class_type_cur when
                // it tags a student notification.
                cur_class_batchid=admin.glbObj.batch_id;
                admin.glbObj.conf_batchid=admin.glbObj.batch_id;
                admin.glbObj.config_class_type_cur=admin.glbObj.class_type_cur;
                admin.glbObj.config_instid=admin.glbObj.instid;
               // Both merge branches leave jCheckBox5 and jButton12 disabled. They differ only in
               // the label text, which shows either the pending merge parent's name or "-".
               // jButton10 decides later whether linking is possible for the shown student.
               if(admin.glbObj.merge_parent==true)
               {
                jCheckBox5.setEnabled(false);
                jLabel29.setText(admin.glbObj.merge_parent_name);
                jButton12.setEnabled(false);
               }
                if(admin.glbObj.merge_parent==false)
                {
                    jCheckBox5.setEnabled(false);
                    jLabel29.setText("-");
                    jButton12.setEnabled(false);
                }
                 // Admission status choices. Indices 1, 2 and 3 stand for the stored codes "1",
                 // "0" and "2"; the Edit fill-in below and both Submit paths keep this mapping.
                 jComboBox2.removeAllItems();
                jComboBox2.addItem("Select");
                jComboBox2.addItem("Confirmed");
                jComboBox2.addItem("Not Confirmed");
                jComboBox2.addItem("TC Issued");
                // Edit mode fills every field from the ctrl_* and stud_* values that the caller or
                // an arrow handler loaded. It also locks the existing-user switch, the
                // parent-login switch and the parent login fields.
                if(admin.glbObj.Operation.equals("Edit"))
                {
                    admin.log.println("student status======"+admin.glbObj.ctrl_status);
                    jCheckBox1.setSelected(false);
                    jCheckBox2.setSelected(false);
                     admin.log.println(" in conf screen Instid======"+admin.glbObj.instid);
                     admin.log.println("student rollno======="+admin.glbObj.rollno_ctrlpnl);
                    jTextField6.setText(admin.glbObj.ctrl_user_name);
                    jTextField5.setText(admin.glbObj.ctrl_password);
                    jTextField2.setText(admin.glbObj.ctrl_panel_mobno);
                    // The stored address goes through admin.log.restoreValues before display.
                    // Submit runs the text through replaceSpecial before saving it.
                    jTextField12.setText(admin.log.restoreValues(admin.glbObj.stud_address));
                      admin.log.println("Student adress===="+admin.glbObj.stud_address);
                        jComboBox8.removeAllItems();
                        jCheckBox1.setEnabled(false);
                         // stud_usrid and stud_mobno_i_u are primed from the loaded record, so
                         // later calls made from this form act on this student.
                         admin.glbObj.stud_usrid=admin.glbObj.ctrl_userid;
                        admin.glbObj.stud_mobno_i_u=admin.glbObj.ctrl_panel_mobno; 
                        jTextField1.setEditable(false);
                         jTextField14.setEditable(false);
                        jCheckBox2.setEnabled(false);
                        jTextField33.setText(admin.glbObj.rollno_ctrlpnl);
                       jTextField4.setText(admin.glbObj.cntrl_dob_cur);
                        jTextField8.setText(admin.glbObj.ctrl_mother_name);
                        jTextField3.setText(admin.glbObj.ctrl_adhar);
                       jTextField9.setText(admin.glbObj.ctrl_student_contact_no);
                        jTextField18.setText(admin.glbObj.ctrl_sts_no);
                        jTextField19.setText(admin.glbObj.ctrl_usn_no);
                        jTextField20.setText(admin.glbObj.stud_remark);
                        jTextField21.setText(admin.glbObj.ctrl_adm_no);
                        jTextField23.setText(admin.glbObj.ctrl_father_name);
                        System.out.println("admin.glbObj.adm_date===="+admin.glbObj.adm_date);
                        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
                           // The stored admission date is either the text "NA", which clears the
                           // chooser, or yyyy-MM-dd text; the chooser itself displays dd-MM-yyyy.
                           // If parsing fails, the error is logged and date stays null, which also
                           // leaves the chooser empty.
                           if(admin.glbObj.adm_date.equalsIgnoreCase("NA"))
                           {
                             jDateChooser1.setDate(null);
                           }else
                           {
                           Date date=null;
                              try {
                                  date = new SimpleDateFormat("yyyy-MM-dd").parse(admin.glbObj.adm_date);
                              } catch (ParseException ex) {
                                  Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
                              }
                           jDateChooser1.setDate(date);
                           }
                        jTextField22.setText(admin.glbObj.ctrl_mother_contact);
                        jTextField24.setText(admin.glbObj.ctrl_father_contact);
                        
                        // In Edit, the institution and class combos each get one entry: the
                        // current institution and the current class. classid is set from
                        // classid_search so the section queries below target that class.
                        jComboBox1.addItem(admin.glbObj.inst_name);
                        admin.glbObj.classid=admin.glbObj.classid_search;
                      jComboBox8.addItem(admin.glbObj.classname_search);
                    // Two section queries run in order. With ids_only true, error_code 2 from the
                    // first is taken as "this class has no sections", and the form stops with its
                    // class and section controls disabled. Only then is ids_only cleared and the
                    // second query run to fill sec_id_lst and sec_desc_batch_lst.
                    admin.glbObj.ids_only=true;
           try {
               admin.FacultyPaneObj.select_secdesc_tclasectbl_ids();
           } catch (IOException ex) {
               Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
           }
                     
                     // A return here leaves the rest of the form unfilled; the user sees default
                     // fields with a connection message.
                     if(admin.log.error_code==101)
                    {
                        JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                      return;
                    }
                    if(admin.log.error_code==2)
                    {
                        
                        jComboBox1.setEnabled(false);
                         jComboBox8.setEnabled(false);
                         jComboBox7.setEnabled(false);
                         jButton1.setEnabled(false);
                           jButton8.setEnabled(false);
                        JOptionPane.showMessageDialog(null,"No Section Found");
                        return;
                    }else
                     {
                    admin.glbObj.ids_only=false;
                    try {
                   admin.FacultyPaneObj.select_secdesc_tclasectbl();
                    } catch (IOException ex) {
                    }
                       if(admin.log.error_code==101)
                    {
                        JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                            return;
                    }
                     if(admin.log.error_code==2)
                    {
                        jComboBox1.setEnabled(false);
                         jComboBox8.setEnabled(false);
                         jComboBox7.setEnabled(false);
                         jButton1.setEnabled(false);
                           jButton8.setEnabled(false);
                        JOptionPane.showMessageDialog(null,"No sections found !!! Please create the sections first");
                        return;   
                     }
                   // Any other non-zero code, after 101 and 2 have been handled, is reported as a
                   // database or query failure.
                   if(admin.log.error_code!=0)
                    {
                        JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!!!!!");
                    return;
                    }
                    // The section combo holds "select" at index 0, then one "id(batch
                    // description)" item per list entry, so item n stands for sec_id_lst entry
                    // n-1. Submit and jButton5 undo that offset. Example: sec_id_lst [A, B] with
                    // descriptions [X, Y] gives select, A(X), B(Y); choosing index 2 yields
                    // section B.
                    jComboBox7.addItem("select");
                    for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
                    jComboBox7.addItem(admin.glbObj.sec_id_lst.get(i).toString()+"("+admin.glbObj.sec_desc_batch_lst.get(i).toString()+")");
                    }
                    admin.log.println("  admin.glbObj.secdesc_ctrlpnl============="+admin.glbObj.secdesc_ctrlpnl);
                    // A non-editable JComboBox changes its selection only when an equal item is in
                    // the list. The arrow handlers build secdesc_ctrlpnl as the section plus "("
                    // selected_batchname ")". If that text matches no item, the combo stays on
                    // "select", which Submit saves as no section.
                    jComboBox7.setSelectedItem(admin.glbObj.secdesc_ctrlpnl);
                    // In Edit, the institution, class and section cannot be changed from this
                    // form; the roll number and personal fields stay open.
                    jComboBox1.setEnabled(false);
                    jComboBox8.setEnabled(false);
                    jComboBox7.setEnabled(false);
                    jButton1.setEnabled(false);
                   jButton8.setEnabled(false);
                    jTextField33.setText(admin.glbObj.rollno_ctrlpnl);
                    
                   // Stored admission status to combo index: "1" is Confirmed, "0" is Not
                   // Confirmed, "2" is TC Issued. Any other value leaves "Select", and Submit
                   // refuses to save until a status is chosen.
                   if(admin.glbObj.ctrl_stud_adm_status.equals("1"))
                   {
                       jComboBox2.setSelectedIndex(1);
                   }
                    if(admin.glbObj.ctrl_stud_adm_status.equals("0"))
                   {
                     jComboBox2.setSelectedIndex(2);
                   }
                    if(admin.glbObj.ctrl_stud_adm_status.equals("2"))
                   {
                     jComboBox2.setSelectedIndex(3);
                   }
                   // afpts, caste, income number and last school are shown as stored. Submit saves
                   // a blank afpts as "0" and the other three as "NA" when blank.
                   jTextField27.setText(admin.glbObj.afpts);
                    jTextField29.setText(admin.glbObj.stud_caste);
                   jTextField30.setText(admin.glbObj.stud_incm_no); 
                     jTextField28.setText(admin.glbObj.stud_lst_school);
                   // ctrl_status "1" selects Active and "0" selects Inactive. Other codes, such as
                   // those the PREV handler names Promoted or Passed, leave "Select" and must be
                   // chosen again before Submit accepts the form.
                   if( admin.glbObj.ctrl_status.equals("1"))
                   {
                     jComboBox3.setSelectedIndex(1);
                   }
                    if( admin.glbObj.ctrl_status.equals("0"))
                   {
                     jComboBox3.setSelectedIndex(2);
                   }
                }
                }
                
                // Create mode: the parent lookup and parent SMS stay off, since no student exists
                // yet. Submit for an existing account enables the lookup once the student is
                // created.
                if(admin.glbObj.Operation.equals("Create"))
                {
                    jButton10.setEnabled(false);
                     jButton6.setEnabled(false);
                   admin.log.println("In create oncreate===========");
                    jComboBox8.removeAllItems();
                    admin.glbObj.classid=admin.glbObj.classid_search;
                    // The class combo shows classname_ctrlpnl while classid comes from
                    // classid_search. The name and the id therefore come from different shared
                    // fields and must describe the same class.
                    jComboBox8.addItem(admin.glbObj.classname_ctrlpnl);
                     // Same two-step section lookup as in Edit: an ids-only pass whose code 2
                     // means no sections, then a full pass that fills the section lists.
                     admin.glbObj.ids_only=true;
           try {
               admin.FacultyPaneObj.select_secdesc_tclasectbl_ids();
           } catch (IOException ex) {
               Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
           }
                    if(admin.log.error_code==101)
                    {
                        JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                      return;
                    }
                    if(admin.log.error_code==2)
                    {
                        
                        jComboBox1.setEnabled(false);
                         jComboBox8.setEnabled(false);
                         jComboBox7.setEnabled(false);
                         jButton1.setEnabled(false);
                           jButton8.setEnabled(false);
                        JOptionPane.showMessageDialog(null,"No Section Found");
                        return;
                    }else
                     {
                    admin.glbObj.ids_only=false;
                    try {
                   admin.FacultyPaneObj.select_secdesc_tclasectbl();
                    } catch (IOException ex) {
                    }
                       if(admin.log.error_code==101)
                    {
                        JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                            return;
                    }
                     if(admin.log.error_code==2)
                    {
                        jComboBox1.setEnabled(false);
                         jComboBox8.setEnabled(false);
                         jComboBox7.setEnabled(false);
                         jButton1.setEnabled(false);
                           jButton8.setEnabled(false);
                        JOptionPane.showMessageDialog(null,"No sections found !!! Please create the sections first");
                        return;   
                     }
                   if(admin.log.error_code!=0)
                    {
                        JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!!!!!");
                    return;
                    }
                    // Same "select" plus "id(batch description)" layout as the Edit branch, so
                    // index n maps to sec_id_lst entry n-1.
                    jComboBox7.addItem("select");
                    admin.log.println("admin.glbObj.sec_id_lst========="+admin.glbObj.sec_id_lst);
                    for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
                        jComboBox7.addItem(admin.glbObj.sec_id_lst.get(i).toString()+"("+admin.glbObj.sec_desc_batch_lst.get(i).toString()+")");
            }
                    
                    // The preselected section is what Submit saves unless jCheckBox3 is ticked.
                    // The class-combo handler disabled the section combo when the single class
                    // item was added, and nothing in this branch enables it again.
                    jComboBox7.setSelectedItem(admin.glbObj.secdesc_ctrlpnl);
                    jComboBox8.setEnabled(false);
                    // jButton1 is disabled as well, so the class cannot be changed in Create
                    // either.
                    jButton1.setEnabled(false);
                    // The login id and password fields stay disabled unless jCheckBox1 (existing
                    // user) is ticked. For a new user, Submit derives both values and writes them
                    // into these fields.
                    jTextField5.setEnabled(false);
                    jTextField2.setEnabled(false);
                    jButton5.setEnabled(false);
                jButton6.setEnabled(false);
                  // Institution combo: "-Select-" at index 0, then each name from inst_name_lst,
                  // so index n matches instid_lst entry n-1, as jButton1 and jButton8 expect. The
                  // loop is bounded by instid_lst, so both lists must have the same length.
                  jComboBox1.removeAllItems();
                    jComboBox1.addItem("-Select-");
                     for (int i = 0; i < admin.glbObj.instid_lst .size(); i++) {
                     jComboBox1.addItem(admin.glbObj.inst_name_lst .get(i).toString());
           
                    }
                    // The current institution is preselected and the combo locked, so the
                    // institution cannot be changed in this mode.
                    jComboBox1.setSelectedItem(admin.glbObj.inst_name);
                    jComboBox1.setEnabled(false);
                     jComboBox8.setEnabled(false);
                    }
                }
   
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jComboBox8 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jComboBox7 = new javax.swing.JComboBox<>();
        jLabel38 = new javax.swing.JLabel();
        jTextField33 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jTextField3 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jTextField6 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jTextField9 = new javax.swing.JTextField();
        jPanel3 = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jTextField14 = new javax.swing.JTextField();
        jLabel18 = new javax.swing.JLabel();
        jTextField7 = new javax.swing.JTextField();
        jTextField1 = new javax.swing.JTextField();
        jTextField10 = new javax.swing.JTextField();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel19 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jLabel24 = new javax.swing.JLabel();
        jButton10 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jCheckBox5 = new javax.swing.JCheckBox();
        jLabel28 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jButton12 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel10 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jCheckBox3 = new javax.swing.JCheckBox();
        jTextField12 = new javax.swing.JTextField();
        jLabel21 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jTextField18 = new javax.swing.JTextField();
        jLabel26 = new javax.swing.JLabel();
        jTextField19 = new javax.swing.JTextField();
        jTextField20 = new javax.swing.JTextField();
        jPanel5 = new javax.swing.JPanel();
        jLabel30 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jTextField21 = new javax.swing.JTextField();
        jLabel23 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jTextField22 = new javax.swing.JTextField();
        jTextField23 = new javax.swing.JTextField();
        jLabel41 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jTextField24 = new javax.swing.JTextField();
        jTextField25 = new javax.swing.JTextField();
        jCheckBox6 = new javax.swing.JCheckBox();
        jCheckBox7 = new javax.swing.JCheckBox();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel40 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jTextField27 = new javax.swing.JTextField();
        jPanel1 = new javax.swing.JPanel();
        jLabel46 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jTextField28 = new javax.swing.JTextField();
        jTextField29 = new javax.swing.JTextField();
        jTextField30 = new javax.swing.JTextField();
        jLabel15 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel48 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor right after this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setForeground(new java.awt.Color(255, 255, 255));
        // AbsoluteLayout puts each child at a fixed x, y, width and height. A width or height of
        // -1 means the component's preferred size.
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Select Class");
        // The pickers work in order. jButton1 loads classes for the chosen institution into
        // jComboBox8; jButton8 then loads sections for the chosen class into jComboBox7.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 140, 117, -1));

        // This listener also fires when code adds or removes items, because JComboBox sends an
        // action event whenever its selected item changes.
        jComboBox8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 140, 132, 28));

        jButton8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText("Load Division");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 180, 116, -1));

        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 180, 132, 28));

        jLabel38.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel38.setForeground(new java.awt.Color(255, 255, 255));
        jLabel38.setText("Enter Roll Number:");
        jPanel2.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 220, -1, 20));

        jTextField33.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Roll number box; its key filter lets only digits through.
        jTextField33.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField33KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField33, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 220, 132, -1));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("DOB:");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 250, -1, 23));

        jTextField4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField4ActionPerformed(evt);
            }
        });
        jTextField4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField4KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 250, 132, -1));

        jTextField3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField3KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 420, 132, -1));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Aadhar Card:");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 420, 111, 20));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Submit");
        // Submit runs the Create or the Edit save path, chosen by admin.glbObj.Operation.
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 760, 133, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Enter Login Id:");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 40, -1, -1));

        // jTextField2 is the student login id and jTextField5 the password. The Edit submit reads
        // both, and jButton5 puts them in the notification text.
        jTextField2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField2ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 40, 132, -1));

        jTextField6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // jTextField6 holds the student's name, saved as the user name.
        jTextField6.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField6KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 10, 132, -1));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Father Contact:");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 390, 111, -1));

        jTextField8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField8ActionPerformed(evt);
            }
        });
        jTextField8.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField8KeyTyped(evt);
            }
        });
        // jTextField8, beside the Mother Name label, holds the mother's name.
        jPanel2.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 280, 132, -1));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Enter Password:");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 70, 117, -1));

        jTextField5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 70, 132, -1));

        jTextField9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField9ActionPerformed(evt);
            }
        });
        jTextField9.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField9KeyTyped(evt);
            }
        });
        // jTextField9 is the student's own contact number, digits only.
        jPanel2.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 450, 132, -1));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Enter Parent's Name:");
        jPanel3.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(35, 194, 140, -1));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Parent LoginId:");
        jPanel3.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(35, 235, 196, -1));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Parent Contact No:");
        jPanel3.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(35, 315, 140, -1));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Parent Password :");
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(35, 275, 140, -1));
        // jTextField14 holds the parent password; the constructor disables it until jCheckBox2 is
        // ticked.
        jPanel3.add(jTextField14, new org.netbeans.lib.awtextra.AbsoluteConstraints(257, 274, 132, -1));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("Parent Details");
        jPanel3.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 160, 140, 17));

        jTextField7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField7ActionPerformed(evt);
            }
        });
        jTextField7.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField7KeyTyped(evt);
            }
        });
        // Parent name field; jButton10 fills it from parent_username.
        jPanel3.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(257, 191, 132, -1));

        jTextField1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // jTextField1 holds the parent login id that jButton6 sends.
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(257, 232, 132, -1));

        jTextField10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField10.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField10KeyTyped(evt);
            }
        });
        // Parent contact field. Ticking either SMS-contact box copies the mother's or father's
        // contact into it.
        jPanel3.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(257, 312, 132, -1));

        jCheckBox2.setBackground(new java.awt.Color(0, 153, 153));
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("Edit Details");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        // Unlocks jTextField1 and jTextField14 for editing the parent login.
        jPanel3.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(394, 233, 110, -1));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Send App Login Info via SMS:");
        jPanel3.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 360, -1, -1));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Send SMS");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 350, 132, -1));

        jLabel24.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Parent.png"))); // NOI18N
        jLabel24.setText("jLabel24");
        jPanel3.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 10, 125, -1));

        jButton10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton10.setText("Load  Parent Details ");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 150, 160, -1));

        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));

        jCheckBox5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jCheckBox5.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox5.setText("Link this Parent to other student");
        jCheckBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox5ActionPerformed(evt);
            }
        });

        jLabel28.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("Parent Name to Link");

        jLabel29.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("-");

        jButton12.setText("Link Parent");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });

        // GroupLayout for the link box: the checkbox on top, the "Parent Name to Link" caption
        // with the merge name beside it, and the Link Parent button below.
        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jCheckBox5, javax.swing.GroupLayout.PREFERRED_SIZE, 234, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel28, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel29, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jButton12, javax.swing.GroupLayout.PREFERRED_SIZE, 164, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(80, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jCheckBox5)
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel28, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel29, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jButton12)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The link box sits inside the parent panel, and the parent panel sits at the right of the
        // main panel.
        jPanel3.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 380, 130));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 10, 550, 390));

        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("Existing User");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 40, 90, -1));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Send App Login Info via SMS:");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 730, -1, 20));

        jButton5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton5.setText("Send SMS");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 730, 130, -1));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Institution:");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 100, 117, -1));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 100, 132, 29));

        jCheckBox3.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox3.setText("Edit Details");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 100, 90, -1));

        jTextField12.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField12KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField12, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 580, 132, 30));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("Admission No:");
        jPanel2.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 480, -1, 30));

        // Back arrow at the top left; its click handler hides the frame.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, -1));

        jLabel25.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("STS No:");
        jPanel2.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 520, 83, 20));

        jTextField18.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField18.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField18KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField18, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 520, 132, -1));

        jLabel26.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(255, 255, 255));
        jLabel26.setText("Student USN/Reg. No :");
        jPanel2.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 550, -1, 20));

        jTextField19.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField19.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField19KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField19, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 550, 132, -1));

        jTextField20.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField20KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField20, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 620, 132, 26));

        jPanel5.setBackground(new java.awt.Color(0, 153, 153));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Default picture set at design time; the constructor replaces it with a scaled photo or a
        // scaled fallback.
        jLabel30.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Student1.png"))); // NOI18N
        jPanel5.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 120, 130));

        // jLabel31 is PREV and jLabel33 is NEXT; jLabel32 opens the photo upload chooser.
        jLabel31.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Previous.png"))); // NOI18N
        jLabel31.setText("jLabel26");
        jLabel31.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel31MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 190, 50, 60));

        jLabel32.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/rsz_uplod.png"))); // NOI18N
        jLabel32.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel32MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 120, 60, 50));

        jLabel33.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Next.png"))); // NOI18N
        jLabel33.setText("jLabel27");
        jLabel33.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel33MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 0, 70, 60));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("PREV");
        jPanel5.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 210, 40, 20));

        jLabel34.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("NEXT");
        jPanel5.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 20, 40, 20));

        jPanel2.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 10, -1, 250));

        jLabel35.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        jLabel35.setText("Address :");
        jPanel2.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 590, -1, -1));
        // jTextField21 is the admission number field, beside the Admission No label.
        jPanel2.add(jTextField21, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 480, 130, 30));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("Enter Student Name:");
        jPanel2.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 125, 20));

        jLabel36.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(255, 255, 255));
        jLabel36.setText("Mother Name:");
        jPanel2.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 280, 111, 20));

        jTextField22.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField22.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField22ActionPerformed(evt);
            }
        });
        jTextField22.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField22KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField22, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 310, 132, -1));
        // jTextField23 is the father's name; jTextField24 below it is the father's contact.
        jPanel2.add(jTextField23, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 340, 130, 30));

        jLabel41.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel41.setForeground(new java.awt.Color(255, 255, 255));
        jLabel41.setText("Father Name:");
        jPanel2.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 350, 111, -1));

        jLabel42.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel42.setForeground(new java.awt.Color(255, 255, 255));
        jLabel42.setText("Mother Contact:");
        jPanel2.add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 310, 111, 30));
        jPanel2.add(jTextField24, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 380, 130, 30));

        jPanel2.add(jTextField25, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 310, 130, -1));

        jCheckBox6.setText(" Add as SMS Contact?");
        jCheckBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox6ActionPerformed(evt);
            }
        });
        // jCheckBox6 takes the father's contact as the parent SMS number, and jCheckBox7 takes the
        // mother's.
        jPanel2.add(jCheckBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 380, 170, 30));

        jCheckBox7.setText("Add as SMS Contact?");
        jCheckBox7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jCheckBox7MouseClicked(evt);
            }
        });
        jCheckBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox7ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 310, 170, -1));

        jLabel43.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(255, 255, 255));
        jLabel43.setText("Remark:");
        jPanel2.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 620, -1, 20));

        jLabel44.setText("-");
        jPanel2.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 890, -1, -1));

        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 650, 130, 30));

        jLabel40.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel40.setForeground(new java.awt.Color(255, 255, 255));
        jLabel40.setText("AFPTS:");
        jPanel2.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 690, 110, 30));

        jLabel45.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel45.setForeground(new java.awt.Color(255, 255, 255));
        jLabel45.setText("Admission Status:");
        jPanel2.add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 650, -1, 30));
        jPanel2.add(jTextField27, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 690, 130, 30));

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel46.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel46.setForeground(new java.awt.Color(255, 255, 255));
        jLabel46.setText("Student Status:");
        jPanel1.add(jLabel46, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, 120, 30));

        jLabel47.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel47.setForeground(new java.awt.Color(255, 255, 255));
        jLabel47.setText("Icome No.:");
        jPanel1.add(jLabel47, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 70, -1));
        jPanel1.add(jTextField28, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 290, -1));
        jPanel1.add(jTextField29, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 20, 140, -1));
        jPanel1.add(jTextField30, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 50, 140, -1));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Last School Attended:");
        jPanel1.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 150, -1));

        // Student status choices: index 1 is saved as "1" and index 2 as "0".
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Active", "Inactive" }));
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 140, 140, 30));

        jLabel48.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel48.setForeground(new java.awt.Color(255, 255, 255));
        jLabel48.setText("Cast:");
        jPanel1.add(jLabel48, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 60, -1));

        jPanel2.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 490, 320, 200));

        jLabel27.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("Admission Date :");
        jPanel2.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 450, -1, 30));

        jLabel37.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel37.setForeground(new java.awt.Color(255, 255, 255));
        jLabel37.setText("Student Contact No:");
        jPanel2.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 447, -1, 30));

        jDateChooser1.setBackground(new java.awt.Color(0, 0, 51));
        jDateChooser1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        // The chooser displays day-month-year, while Submit stores the date as yyyy-MM-dd text.
        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 450, 170, 30));

        // The whole form panel scrolls inside jScrollPane2, which the frame's GroupLayout
        // stretches to fill the content pane.
        jScrollPane2.setViewportView(jPanel2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1369, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 904, Short.MAX_VALUE)
        );

        // pack sets a preferred size, which the constructor then replaces with the full screen
        // size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Makes the mother's contact the parent's SMS number. While this box is ticked the father's
     * box is disabled, so only one source is chosen at a time; unticking enables the father's box
     * again.
     */
    private void jCheckBox7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox7ActionPerformed
        if(jCheckBox7.isSelected())
        {
            jCheckBox6.setEnabled(false);
            String mother_contact=jTextField22.getText().toString();
            // Empty text is refused, as are "NA", "None" and "null", the placeholder texts this
            // form uses for a missing value.
            if(mother_contact.length()==0 || mother_contact.equals("NA") || mother_contact.equals("None")  || mother_contact.equals("null"))
            {
                jCheckBox7.setSelected(false);
                JOptionPane.showMessageDialog(null,"Please Provide valid  mother contact");
                return;
            }
            // Any text shorter than 10 characters is refused; for example, a 7-digit entry unticks
            // the box with a message. Ten or more characters pass.
            if(mother_contact.length()<10)
            {
                jCheckBox7.setSelected(false);
                JOptionPane.showMessageDialog(null,"Please Provide valid contact");
                return;
            }
            jTextField10.setText(mother_contact);
            // On success the parent contact field receives the number, and paretnt_create is set
            // true in shared state.
            admin.glbObj.paretnt_create=true;
        }else
        {
             jCheckBox6.setEnabled(true);
        }
    }//GEN-LAST:event_jCheckBox7ActionPerformed

    private void jCheckBox7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jCheckBox7MouseClicked
    }//GEN-LAST:event_jCheckBox7MouseClicked

    /**
     * Same rules as the mother's box, applied to the father's contact in jTextField24, with the
     * mother's box disabled while this one is ticked.
     */
    private void jCheckBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox6ActionPerformed
        if(jCheckBox6.isSelected())
        {
            jCheckBox7.setEnabled(false);
            String father_contact=jTextField24.getText().toString();
            if(father_contact.length()==0 || father_contact.equals("NA") || father_contact.equals("None")  || father_contact.equals("null"))
            {
                jCheckBox6.setSelected(false);
                JOptionPane.showMessageDialog(null,"Please Provide valid Father contact");
                return;
            }
            if(father_contact.length()<10)
            {
                jCheckBox6.setSelected(false);
                JOptionPane.showMessageDialog(null,"Please Provide valid contact");
                return;
            }
            jTextField10.setText(father_contact);
            admin.glbObj.paretnt_create=true;
        }else
        {
             jCheckBox7.setEnabled(true);
        }
    }//GEN-LAST:event_jCheckBox6ActionPerformed
 
    private void jTextField22KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField22KeyTyped
        
    }//GEN-LAST:event_jTextField22KeyTyped

    private void jTextField22ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField22ActionPerformed
    }//GEN-LAST:event_jTextField22ActionPerformed

    /**
     * NEXT. table_indx is the position in the loaded lists, with -1 meaning none yet. Example with
     * total_students 3: the first click treats -1 as 0, loads record 0 and leaves table_indx at 1.
     * The next two clicks load records 1 and 2, leaving 3. One more click steps table_indx back to
     * 2 and reports "Students over"; a click after that loads record 2 again.
     */
    private void jLabel33MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel33MouseClicked
         if(admin.glbObj.total_students>0)
         {
             if(admin.glbObj.table_indx==-1)
             {
                admin.glbObj.table_indx=0;
                admin.glbObj.student_count=0;
             }else
             {
                 admin.glbObj.student_count=admin.glbObj.table_indx;
             }
            
         // Guard before any list access: a student_count equal to total_students would be one past
         // the last record.
         if(admin.glbObj.student_count>=admin.glbObj.total_students)
         {
             admin.glbObj.table_indx--;
           JOptionPane.showMessageDialog(null,"Students over!!!");
            
           return;
         }
        // search_stud_by picks the lists that describe the record. "Normal" reads class id, class
        // name and section per student, but leaves ctrl_userid, ctrl_user_name and ctrl_status
        // unchanged. "Class" and "Section" take the class from the search fields and also load
        // user id, name, status and numbers.
        if(admin.glbObj.search_stud_by.equals("Normal"))
            {
            admin.glbObj.studid_ctrlpnl=admin.glbObj.studid_ctrlpnl_lst .get(admin.glbObj.student_count).toString();
            admin.glbObj.classid_ctrlpnl=admin.glbObj.classid_ctrlpnl_lst .get(admin.glbObj.student_count).toString();
            // The section gets a "(batch name)" suffix so the new instance can preselect it; the
            // section combo's items have the same shape.
            admin.glbObj.secdesc_ctrlpnl=admin.glbObj.secdesc_ctrlpnl_lst .get(admin.glbObj.student_count).toString()+"("+admin.glbObj.selected_batchname+")";
            admin.glbObj.rollno_ctrlpnl=admin.glbObj.rollno_ctrlpnl_lst .get(admin.glbObj.student_count).toString();
            admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_control_panel_lst.get(admin.glbObj.student_count).toString();
            admin.log.println("Slected index===="+admin.glbObj.student_count);
            
        }else
        if(admin.glbObj.search_stud_by.equals("Class"))
        {
                        
            admin.glbObj.studid_ctrlpnl=admin.glbObj.studids_lst.get(admin.glbObj.student_count).toString();
            admin.glbObj.classid_ctrlpnl=admin.glbObj.classid_search;
            admin.glbObj.secdesc_ctrlpnl=admin.glbObj.stud_secdesc_classwise_lst.get(admin.glbObj.student_count).toString()+"("+admin.glbObj.selected_batchname+")";
            admin.glbObj.rollno_ctrlpnl=admin.glbObj.stud_rollno_lst.get(admin.glbObj.student_count).toString();
            admin.glbObj.ctrl_userid=admin.glbObj.stud_userids_lst.get(admin.glbObj.student_count).toString();
            admin.glbObj.ctrl_user_name=admin.glbObj.username_lst.get(admin.glbObj.student_count).toString();
            admin.glbObj.ctrl_status=admin.glbObj.stud_status_lst.get(admin.glbObj.student_count).toString();
            admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search;
            admin.glbObj.ctrl_panel_mobno=admin.glbObj.mobno_lst .get(admin.glbObj.student_count).toString();
            admin.glbObj.ctrl_student_contact_no=admin.glbObj.contact_no_lst.get(admin.glbObj.student_count).toString();
           
        }
       else
        if(admin.glbObj.search_stud_by.equals("Section"))
        {
            admin.glbObj.studid_ctrlpnl=admin.glbObj.studids_lst.get(admin.glbObj.student_count).toString();
            admin.glbObj.classid_ctrlpnl=admin.glbObj.classid_search;
            // In "Section" mode every record uses the searched section id rather than a
            // per-student one.
            admin.glbObj.secdesc_ctrlpnl=admin.glbObj.secid_search+"("+admin.glbObj.selected_batchname+")";
            admin.glbObj.rollno_ctrlpnl=admin.glbObj.stud_rollno_lst.get(admin.glbObj.student_count).toString();
            admin.glbObj.ctrl_userid=admin.glbObj.stud_userids_lst.get(admin.glbObj.student_count).toString();
            admin.glbObj.ctrl_user_name=admin.glbObj.username_lst.get(admin.glbObj.student_count).toString();
            admin.glbObj.ctrl_status=admin.glbObj.stud_status_lst.get(admin.glbObj.student_count).toString();
            admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search;
            admin.glbObj.ctrl_panel_mobno=admin.glbObj.mobno_lst .get(admin.glbObj.student_count).toString();
            admin.glbObj.ctrl_student_contact_no=admin.glbObj.contact_no_lst.get(admin.glbObj.student_count).toString();
		}       
         // These lists are read at the same index in every mode. All of them must be parallel to
         // the mode's own lists and hold at least total_students entries, or get throws
         // IndexOutOfBoundsException.
         admin.glbObj.ctrl_adhar=admin.glbObj.adhar_lst .get(admin.glbObj.student_count).toString();
         admin.glbObj.ctrl_password=admin.glbObj.pwd_lst.get(admin.glbObj.student_count).toString();
         admin.glbObj.cntrl_dob_cur=admin.glbObj.dob_lst .get(admin.glbObj.student_count).toString();
         admin.glbObj.ctrl_mother_name=admin.glbObj.mother_name_lst .get(admin.glbObj.student_count).toString();
         admin.glbObj.ctrl_adm_no=admin.glbObj.stud_adm_no_lst .get(admin.glbObj.student_count).toString();
         admin.glbObj.ctrl_sts_no=admin.glbObj.stud_sts_no_lst .get(admin.glbObj.student_count).toString();
         admin.glbObj.ctrl_usn_no=admin.glbObj.stud_usn_no_lst .get(admin.glbObj.student_count).toString();
         admin.glbObj.stud_remark=admin.glbObj.remarks_lst .get(admin.glbObj.student_count).toString();
         admin.glbObj.ctrl_panel_mobno=admin.glbObj.mobno_lst .get(admin.glbObj.student_count).toString();
         admin.glbObj.ctrl_student_contact_no=admin.glbObj.contact_no_lst.get(admin.glbObj.student_count).toString();
         admin.glbObj.stud_address=admin.glbObj.stud_addrs_lst .get(admin.glbObj.student_count).toString();
         admin.glbObj.stud_year_lst_cur=admin.glbObj.stud_year_lst .get(admin.glbObj.student_count).toString();
         admin.glbObj.ctrl_father_name=admin.glbObj.father_name_lst .get(admin.glbObj.student_count).toString();
        // This holds whenever the guard passed, since student_count equals table_indx there. The
        // index advances, this frame is hidden, and a new instance's constructor renders the
        // ctrl_* values just set.
        if(admin.glbObj.table_indx<admin.glbObj.total_students)
        {
            admin.glbObj.table_indx++;
            this.setVisible(false);
             New_Student_Configure obj= new New_Student_Configure();
             obj.setVisible(true);
            jLabel23.setText(admin.glbObj.ctrl_user_name);
             admin.glbObj.roll_num_id=admin.glbObj.rollno_ctrlpnl;
             admin.getStudentphotoPath();
             admin.log.println("logo path==="+admin.glbObj.tmpPath);
             ImageIcon Image11 = new ImageIcon(admin.glbObj.tmpPath);
             
             File file=new File(admin.glbObj.tmpPath);
             // Same photo-or-fallback choice as in the constructor, applied to this frame's
             // jLabel30.
             if(file.exists())
             {
             admin.log.println("icon========"+Image11);
             if (Image11!=null) {
                        Image SI = Image11.getImage();
                        Image newimg = SI.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                        ImageIcon newIc = new ImageIcon(newimg);
                        admin.log.println("img=================" + newIc);
                        jLabel30.setIcon(newIc);
             }
             }else
             {
                    admin.log.println("Image path------------"+getCwd()+"\\src\\img\\Student1.png");
                    Image11 = new ImageIcon(getCwd()+"\\src\\img\\Student1.png");
                    if (Image11!=null) {
                        Image SI = Image11.getImage();
                        Image newimg = SI.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                        ImageIcon newIc = new ImageIcon(newimg);
                       jLabel30.setIcon(newIc);
             
                    }
             }
        }
 
         }
         else
             if(admin.glbObj.total_students==-1)
             {
                  // A total_students of -1 means no search has run. A count of 0 falls through
                  // both branches, and only the reset below happens.
                  JOptionPane.showMessageDialog(null,"Please search the students first");
                  return;
             }
       
        // Reached by every path that does not return early, so profile-change state and the old
        // profile and fee ids never carry over to the next record.
        admin.glbObj.change_profile=false;
        admin.glbObj.old_profid="";
        admin.glbObj.old_stud_feesid="";
    }//GEN-LAST:event_jLabel33MouseClicked

    /**
     * Photo upload: offers only .png files, copies the chosen file to the student's photo path and
     * shows it scaled. Cancelling only logs.
     */
    private void jLabel32MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel32MouseClicked
        JFileChooser fc=new JFileChooser();
         fc.setFileFilter(new FileNameExtensionFilter("png File", "png"));
       File file = null;
         int returnVal = fc.showOpenDialog(this);

        if (returnVal == JFileChooser.APPROVE_OPTION) {
            file = fc.getSelectedFile();
            admin.log.println("Opening: " + file.getAbsolutePath());
             // Besides roll_num_id, this overwrites the shared classname_search and secname_search
             // with the current record's class name and section text. They keep those values after
             // the upload.
             admin.glbObj.classname_search=admin.glbObj.classname_ctrlpnl;
                admin.glbObj.secname_search=admin.glbObj.secdesc_ctrlpnl;
                admin.glbObj.roll_num_id=admin.glbObj.rollno_ctrlpnl;
                 // tmpPath, read after getStudentphotoPath, is where copyImgFile writes the file.
                 // getIdPhotoPath is called next, and the picture shown is whatever tmpPath holds
                 // after that call.
                 String logoPath=admin.getStudentphotoPath();
                 admin.log.println("logo path==="+admin.glbObj.tmpPath);
                 admin.log.copyImgFile(file.getAbsolutePath(), admin.glbObj.tmpPath);
                 logoPath=admin.getIdPhotoPath();
                 admin.log.println("logo path==="+admin.glbObj.tmpPath);
                 ImageIcon Image = new ImageIcon(admin.glbObj.tmpPath);
                 if (Image!=null) {
                            Image SI = Image.getImage();
                            Image newimg = SI.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                            ImageIcon newIc = new ImageIcon(newimg);
                            jLabel30.setIcon(newIc);
                        }
                
        } else {
            admin.log.println("log.append(\"Open command cancelled by user.\" + newline");
        }
        
    }//GEN-LAST:event_jLabel32MouseClicked

    /**
     * PREV. At table_indx -1 or 0 there is no earlier record, so the click is refused. In both
     * cases table_indx is raised by one before the message.
     */
    private void jLabel31MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel31MouseClicked
        if(admin.glbObj.total_students>0)
        {
        
        if(admin.glbObj.table_indx==-1)
        {
            admin.glbObj.table_indx++; 
            JOptionPane.showMessageDialog(null,"Not Allowed!!");    
            return;
        }else
        if(admin.glbObj.table_indx==0)
            {
               admin.glbObj.table_indx++;          
              JOptionPane.showMessageDialog(null,"Not Allowed!!");    
            return;
            }
        
        // previous_student_index supplies the record to load. A negative result ends the walk with
        // "Students over" before any list is read.
        admin.glbObj.count=admin.previous_student_index();
         if(admin.glbObj.count<0)
         {
           JOptionPane.showMessageDialog(null,"Students over!!!");
            
           return;
           
         }
       // Same mode-dependent loading as NEXT, indexed by count instead of student_count.
       if(admin.glbObj.search_stud_by.equals("Normal"))
        {
                admin.glbObj.studid_ctrlpnl=admin.glbObj.studid_ctrlpnl_lst.get(admin.glbObj.count).toString();
            admin.glbObj.classid_ctrlpnl=admin.glbObj.classid_ctrlpnl_lst.get(admin.glbObj.count).toString();
            admin.glbObj.secdesc_ctrlpnl=admin.glbObj.secdesc_ctrlpnl_lst.get(admin.glbObj.count).toString()+"("+admin.glbObj.selected_batchname+")";
            admin.glbObj.rollno_ctrlpnl=admin.glbObj.rollno_ctrlpnl_lst.get(admin.glbObj.count).toString();
            admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_control_panel_lst.get(admin.glbObj.count).toString();
            admin.log.println("Slected index===="+admin.glbObj.count);
            
        }else
        if(admin.glbObj.search_stud_by.equals("Class"))
        {
                        
            admin.glbObj.studid_ctrlpnl=admin.glbObj.studids_lst.get(admin.glbObj.count).toString();
            admin.glbObj.classid_ctrlpnl=admin.glbObj.classid_search;
            admin.glbObj.secdesc_ctrlpnl=admin.glbObj.stud_secdesc_classwise_lst.get(admin.glbObj.count).toString()+"("+admin.glbObj.selected_batchname+")";
            admin.glbObj.rollno_ctrlpnl=admin.glbObj.stud_rollno_lst.get(admin.glbObj.count).toString();
            admin.glbObj.ctrl_userid=admin.glbObj.stud_userids_lst.get(admin.glbObj.count).toString();
            admin.glbObj.ctrl_user_name=admin.glbObj.username_lst.get(admin.glbObj.count).toString();
            admin.glbObj.ctrl_status=admin.glbObj.stud_status_lst.get(admin.glbObj.count).toString();
            admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search;
            admin.glbObj.ctrl_panel_mobno=admin.glbObj.mobno_lst.get(admin.glbObj.count).toString();
            admin.glbObj.ctrl_student_contact_no=admin.glbObj.contact_no_lst.get(admin.glbObj.count).toString();
           
        }
       else
        if(admin.glbObj.search_stud_by.equals("Section"))
        {
            admin.glbObj.studid_ctrlpnl=admin.glbObj.studids_lst.get(admin.glbObj.count).toString();
            admin.glbObj.classid_ctrlpnl=admin.glbObj.classid_search;
            admin.glbObj.secdesc_ctrlpnl=admin.glbObj.secid_search+"("+admin.glbObj.selected_batchname+")";
            admin.glbObj.rollno_ctrlpnl=admin.glbObj.stud_rollno_lst.get(admin.glbObj.count).toString();
            admin.glbObj.ctrl_userid=admin.glbObj.stud_userids_lst.get(admin.glbObj.count).toString();
            admin.glbObj.ctrl_user_name=admin.glbObj.username_lst.get(admin.glbObj.count).toString();
            admin.glbObj.ctrl_status=admin.glbObj.stud_status_lst.get(admin.glbObj.count).toString();
            admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search;
            admin.glbObj.ctrl_panel_mobno=admin.glbObj.mobno_lst.get(admin.glbObj.count).toString();
            admin.glbObj.ctrl_student_contact_no=admin.glbObj.contact_no_lst.get(admin.glbObj.count).toString();
		}
         admin.glbObj.ctrl_adhar=admin.glbObj.adhar_lst.get(admin.glbObj.count).toString();
         admin.glbObj.ctrl_password=admin.glbObj.pwd_lst.get(admin.glbObj.count).toString();
         admin.glbObj.cntrl_dob_cur=admin.glbObj.dob_lst.get(admin.glbObj.count).toString();
         admin.glbObj.ctrl_mother_name=admin.glbObj.mother_name_lst.get(admin.glbObj.count).toString();
         admin.glbObj.ctrl_adm_no=admin.glbObj.stud_adm_no_lst.get(admin.glbObj.count).toString();
         admin.glbObj.ctrl_sts_no=admin.glbObj.stud_sts_no_lst.get(admin.glbObj.count).toString();
         admin.glbObj.ctrl_usn_no=admin.glbObj.stud_usn_no_lst.get(admin.glbObj.count).toString();
         admin.glbObj.stud_remark=admin.glbObj.remarks_lst.get(admin.glbObj.count).toString();
         admin.glbObj.ctrl_panel_mobno=admin.glbObj.mobno_lst.get(admin.glbObj.count).toString();
         admin.glbObj.ctrl_student_contact_no=admin.glbObj.contact_no_lst.get(admin.glbObj.count).toString();
         admin.glbObj.stud_address=admin.glbObj.stud_addrs_lst.get(admin.glbObj.count).toString();
         admin.glbObj.stud_year_lst_cur=admin.glbObj.stud_year_lst.get(admin.glbObj.count).toString();
         admin.glbObj.ctrl_father_name=admin.glbObj.father_name_lst.get(admin.glbObj.count).toString();
        // Steps the index back, hides this frame and opens a new instance that renders the loaded
        // record.
        if(admin.glbObj.table_indx>0)
        {
            admin.glbObj.table_indx--;
            this.setVisible(false);
             New_Student_Configure obj= new New_Student_Configure();
             obj.setVisible(true);
             
              jLabel14.setText(admin.glbObj.inst_type);
            jLabel23.setText(admin.glbObj.ctrl_user_name);
            jLabel24.setText(admin.glbObj.inst_name);
            jLabel32.setText(admin.glbObj.rollno_ctrlpnl);
            jLabel33.setText(admin.glbObj.ctrl_userid);
            jLabel31.setText(admin.glbObj.secdesc_ctrlpnl);
             admin.glbObj.roll_num_id=admin.glbObj.rollno_ctrlpnl;
             admin.getStudentphotoPath();
             admin.log.println("logo path==="+admin.glbObj.tmpPath);
             ImageIcon Image11 = new ImageIcon(admin.glbObj.tmpPath);
             
             File file=new File(admin.glbObj.tmpPath);
             if(file.exists())
             {
             admin.log.println("icon========"+Image11);
             if (Image11!=null) {
                        Image SI = Image11.getImage();
                        Image newimg = SI.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                        ImageIcon newIc = new ImageIcon(newimg);
                         admin.log.println("img=================" + newIc);
                        jLabel30.setIcon(newIc);
             }
             }else
             {
                    admin.log.println("Image path------------"+getCwd()+"\\src\\img\\Student1.png");
                   Image11 = new ImageIcon(getCwd()+"\\src\\img\\Student1.png");
                   if (Image11!=null) {
                            Image SI = Image11.getImage();
                            Image newimg = SI.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                            ImageIcon newIc = new ImageIcon(newimg);
                            jLabel30.setIcon(newIc);
             
                    }
             }
             // Status codes as named here: 0 InActive, 1 Active, 2 Demoted, 3 Promoted, 4
             // Readmission, 5 Passed, 6 Failed. The status combo offers only 1 and 0. Create saves
             // 3 for a new user when prev_batch_cur is "1".
             if(admin.glbObj.ctrl_status.equals("0"))
            {
                jLabel35.setText("InActive");
            }
             if(admin.glbObj.ctrl_status.equals("1"))
            {
                jLabel35.setText("Active");
            }
             if(admin.glbObj.ctrl_status.equals("2"))
            {
                jLabel35.setText("Demoted");
            }
             if(admin.glbObj.ctrl_status.equals("3"))
            {
                jLabel35.setText("Promoted");
            }
             if(admin.glbObj.ctrl_status.equals("4"))
            {
                jLabel35.setText("Readmission");
            }
             if(admin.glbObj.ctrl_status.equals("5"))
            {
                jLabel35.setText("Passed");
            }
             if(admin.glbObj.ctrl_status.equals("6"))
            {
                jLabel35.setText("Failed");
            }
        }
        
        }else
        if(admin.glbObj.total_students==-1)
        {
             // A search must have run first. With total_students 0 neither branch runs, and only
             // the reset below happens.
             JOptionPane.showMessageDialog(null,"Please search the students first");
             return;
        }
        JDialog dlg = new JDialog();
        JPanel content = new JPanel();
        // As in NEXT, profile-change state and the old ids are cleared before leaving.
        admin.glbObj.change_profile=false;
        admin.glbObj.old_profid="";
        admin.glbObj.old_stud_feesid="";
        dlg.setVisible(false);
        
    }//GEN-LAST:event_jLabel31MouseClicked

    private void jTextField20KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField20KeyTyped
    }//GEN-LAST:event_jTextField20KeyTyped

    private void jTextField19KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField19KeyTyped
    }//GEN-LAST:event_jTextField19KeyTyped

    /**
     * STS number box accepts only letters and digits. Any other typed character is consumed with a
     * beep, so it never reaches the field.
     */
    private void jTextField18KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField18KeyTyped
  char c = evt.getKeyChar();
       if(!(Character.isDigit(c)) && !(Character.isAlphabetic(c)))
       { 
           getToolkit().beep(); 
           evt.consume(); 
       } 
    }//GEN-LAST:event_jTextField18KeyTyped

    /**
     * Back arrow. The enabled flag makes the handler run only once per frame, ignoring repeated
     * clicks. It clears from_feature and in_stud_config and hides the frame without disposing it.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if(jLabel1.isEnabled()==false)
                   return;
        jLabel1.setEnabled(false);
        admin.glbObj.from_feature="";
        admin.glbObj.in_stud_config=false;
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jTextField12KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField12KeyTyped
       
    }//GEN-LAST:event_jTextField12KeyTyped

    /**
     * A one-way switch: sets load_def false, enables the section combo and disables both itself
     * and jButton8. For this frame, the sections offered stay the ones already loaded.
     */
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox3ActionPerformed
        load_def=false;
        if(jCheckBox3.isSelected())
        {
            jComboBox7.setEnabled(true);
            jCheckBox3.setEnabled(false);
            jButton8.setEnabled(false);
        }
    }//GEN-LAST:event_jCheckBox3ActionPerformed

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
     
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Sends the student's login id and password as a notification. "None" or "NA" disables the
     * button with a message and sends nothing. Empty text, or fewer than 10 characters, also
     * disables it and returns. No code in this class re-enables it afterwards.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        admin.glbObj.stud_contact_no_i_u=jTextField9.getText().toString();
        if(admin.glbObj.stud_contact_no_i_u.equals("None") || admin.glbObj.stud_contact_no_i_u.equals("NA"))
        {
             jButton5.setEnabled(false);
             JOptionPane.showMessageDialog(null,"Invalid contact no.");
        }else
        {
            // matches("NA") is true only for exactly "NA", which the branch above already handles.
            // So this test in effect asks whether the text is non-empty.
            if(admin.glbObj.stud_contact_no_i_u.matches("NA") || admin.glbObj.stud_contact_no_i_u.length()!=0)
            {
               
               if(admin.glbObj.stud_contact_no_i_u.length()<10)
               {
                    jButton5.setEnabled(false);
                   JOptionPane.showMessageDialog(null,"Student contact no cannot be less that 10 characters");
                    return;
               }
            }else
            {
                 
                 jButton5.setEnabled(false);
                 JOptionPane.showMessageDialog(null,"Invalid contact no.");
                 return;
            }
        
         // The epoch time in milliseconds and today's yyyy-MM-dd date are stored with the
         // notification.
         long mlliSeconds=new Date().getTime();
               
               admin.glbObj.nepoch=mlliSeconds+"";
               String timeStamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
               admin.glbObj.notification_date= timeStamp;
              admin.glbObj.noti_subject_cur="TrueGuide Login Crenditails";
           
                admin.glbObj.stud_mobno_i_u=jTextField2.getText().toString();
                admin.glbObj.stud_password_i_u=jTextField5.getText().toString();
               // The message combines the login id from jTextField2, the password from jTextField5
               // and an app store link.
               admin.glbObj.noti_message_cur="LoginId:"+admin.glbObj.stud_mobno_i_u+"Password:"+admin.glbObj.stud_password_i_u+" Playstore link: https://play.google.com/store/apps/details?id=anthropic.trueguide.academic.student&hl=en";
               admin.glbObj.sms_status="1";
              
               admin.glbObj.notification_from="Admin";
               // Class, batch and class type come from the values the constructor saved, so the
               // notification is tagged with the form's starting class.
               admin.glbObj.noti_batch_id=admin.glbObj.conf_batchid;
               admin.glbObj.noti_ctype=admin.glbObj.config_class_type_cur;
               admin.glbObj.stud_stat= admin.glbObj.ctrl_status;
               admin.glbObj.stud_classid_i_u=admin.glbObj.classid;
               admin.glbObj.ClassIds_cur=admin.glbObj.stud_classid_i_u;
               // A section is required. Index 0 ("select") is refused; otherwise entry index-1 of
               // sec_id_lst is used, the same offset the combo was built with.
               int indx1=jComboBox7.getSelectedIndex();
            if(indx1==0)
            {
                  JOptionPane.showMessageDialog(null,"Its Compulsary to bind student to a particular section");
                   return;
            }
            admin.glbObj.stud_secdesc_i_u=admin.glbObj.sec_id_lst.get(indx1-1).toString();
            admin.glbObj.SecIds_cur=admin.glbObj.stud_secdesc_i_u;
            admin.glbObj.stud_rollno_i_u=jTextField33.getText().toString();
            if(admin.glbObj.stud_rollno_i_u.length()==0)
            {
                  JOptionPane.showMessageDialog(null,"Its Compulsary to bind student to a particular rollno");
                   return;
            }
               // The recipient is the student user loaded in ctrl_userid.
               admin.glbObj.notification_to="student";
               admin.glbObj.ntouid=admin.glbObj.ctrl_userid;
               admin.glbObj.sms_status="1";
               // set_sms runs before send_g_notification. An IOException from either shows the
               // connection message and stops; otherwise success is reported without reading
               // error_code.
               try {
                          admin.set_sms();
                      } catch (IOException ex) {
                          ex.printStackTrace();
                          JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                          return;
                      }
               try {  
                   admin.send_g_notification();
               } catch (IOException e) {
                    e.printStackTrace();
                    JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                   
               }
               JOptionPane.showMessageDialog(null,"Notification Sent Successfully!!!!!");
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Existing-user switch. Ticking opens the login id and password fields for an existing
     * account's credentials; unticking clears and locks them again.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
       if(jCheckBox1.isSelected())
       {
           jTextField2.setEnabled(true);
           jTextField5.setEnabled(true);
       }
       if(jCheckBox1.isSelected()==false)
       {
           jTextField2.setText("");
           jTextField2.setEnabled(false);
           jTextField5.setText("");
           jTextField5.setEnabled(false);
       }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Link Parent, used while viewing the student who should receive the parent marked earlier
     * with jCheckBox5. This student's current parent is stored as the one to remove.
     * update_parentid_to_parentstudtbl then runs twice: first with remove_parent false, then with
     * it true.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        admin.glbObj.merge_parentid_to_remove=admin.glbObj.parentid;
        admin.glbObj.merge_parentname_to_remove=admin.glbObj.parent_username;
        admin.glbObj.merge_parent_usrid_to_remove=admin.glbObj.parent_userid;
        admin.log.println("selected parent id to merge==="+admin.glbObj.merge_parent_id);
        admin.log.println("selected parent name to merge==="+admin.glbObj.merge_parent_name);
        admin.log.println("selected parent id to merge==="+admin.glbObj.merge_parent_usrid);
        admin.log.println("merge to stud usrid=="+admin.glbObj.merge_stud_usrid);
        admin.log.println("merge to student name==="+admin.glbObj.merge_student_name);
        admin.log.println("===================================");
        admin.log.println("merge parentid to remove====="+admin.glbObj.merge_parentid_to_remove);
        admin.log.println("merge parent name to remove==="+admin.glbObj.merge_parentname_to_remove);
        admin.log.println("merge parent usrid to remove==="+admin.glbObj.merge_parent_usrid_to_remove);
        try {
            admin.StudentPanelObj.update_parentid_to_parentstudtbl();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
        }
          // A failure in the first call returns before the second, leaving the to-remove fields
          // and the merge state set.
          if(admin.log.error_code!=0)
           {
               JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!");
               return;
           }
           admin.glbObj.remove_parent=true;
           try {
               admin.StudentPanelObj.update_parentid_to_parentstudtbl();
           } catch (IOException ex) {
               Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
           }
           // remove_parent is cleared right after the second call, so later calls of the same
           // method run in the first mode again.
           admin.glbObj.remove_parent=false;
           if(admin.log.error_code!=0)
           {
               JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!");
               return;
           }
           JOptionPane.showMessageDialog(null,"Parent linked successfully!!!");
           jCheckBox5.setEnabled(true);
            jCheckBox5.setSelected(false);
            // After success the merge is finished: the to-remove fields are emptied and
            // merge_parent is cleared, so frames opened later show no pending merge.
            admin.glbObj.merge_parentid_to_remove="";
        admin.glbObj.merge_parentname_to_remove="";
        admin.glbObj.merge_parent_usrid_to_remove="";
           admin.glbObj.merge_parent=false;
           // doClick has no effect on a disabled button. So jButton10 is enabled just long enough
           // to re-run the parent lookup and refresh the parent fields, then locked again.
           jButton10.setEnabled(true);
           jButton10.doClick();
           jButton10.setEnabled(false);
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Marks this student's parent as a merge source: parentid, parent_username and parent_userid
     * are copied into the merge_* fields, which outlive this frame. Unticking clears them.
     * jButton12 stays off either way; only jButton10 enables it, when another student is shown.
     */
    private void jCheckBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox5ActionPerformed
        if(jCheckBox5.isSelected())
        {
            admin.glbObj.merge_parent=true;
            admin.glbObj.merge_parent_id=admin.glbObj.parentid;
            admin.glbObj.merge_parent_name=admin.glbObj.parent_username;
            admin.glbObj.merge_parent_usrid=admin.glbObj.parent_userid;
            jLabel29.setText(admin.glbObj.merge_parent_name+"(merge set)");
            jButton12.setEnabled(false);
        }
        if(jCheckBox5.isSelected()==false)
        {
               admin. glbObj.merge_parent=false;
               admin.glbObj.merge_parent_id="";
                admin.glbObj.merge_parent_name="";
                 admin.glbObj.merge_parent_usrid="";
                 jLabel29.setText("-");
                 jButton12.setEnabled(false);
                 
        }
    }//GEN-LAST:event_jCheckBox5ActionPerformed

    /**
     * Load Parent Details runs three lookups in sequence: student user id to parent id, parent id
     * to parent user id, parent user id to parent details. Each lookup reads what the previous one
     * stored in glbObj. They run only when search_stud_by is "Normal", "Class" or "Section".
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        admin.glbObj.paretnt_create=false;
          if(admin.glbObj.search_stud_by.equals("Normal") || admin.glbObj.search_stud_by.equals("Class") || admin.glbObj.search_stud_by.equals("Section"))
        {
            try {
                        admin.CtrlPanelObj.get_parentid_from_student_usrid();
                        } catch (IOException ex) {
                        Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
                   }
            if(admin.log.error_code==101)
           {
               JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
               return;
           }
           // Code 2 from the first lookup means the student has no parent yet. The form switches
           // to parent creation: it opens jCheckBox2 and both SMS-contact boxes, and points
           // stud_usrid at this student.
           if(admin.log.error_code==2)
           {
               admin.glbObj.paretnt_create=true;
               admin.glbObj.new_parent_edit=false;
               jButton10.setEnabled(false);
               jCheckBox2.setEnabled(true);
                jTextField1.setEnabled(false);
         jTextField14.setEnabled(false);
         admin.glbObj.stud_usrid=admin.glbObj.ctrl_userid;
         jCheckBox7.setEnabled(true);
         jCheckBox6.setEnabled(true);
               JOptionPane.showMessageDialog(null,"Parent info not exists!!");
               return;
              
           }
           if(admin.log.error_code!=0)
           {
               JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!!!!!");
               return;
           }
           // A parent was found, so new_parent_edit is set and paretnt_create is cleared, marking
           // this as an edit of an existing parent.
           jCheckBox7.setEnabled(true);
         jCheckBox6.setEnabled(true);
           admin.glbObj.paretnt_create=false;
            admin.glbObj.new_parent_edit=true;
           try {
               admin.CtrlPanelObj.get_parent_usrid_from_parentid();
            } catch (IOException ex) {
                        Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
                   }
             if(admin.log.error_code==101)
           {
               JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
               return;
           }
           if(admin.log.error_code!=0)
           {
               JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!!!!!");
               return;
           }
           try {
               admin.CtrlPanelObj.get_parent_info_from_parent_usrid();
           } catch (IOException ex) {
                        Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
                   }
            if(admin.log.error_code==101)
           {
               JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
               return;
           }
           // Code 2 from the last lookup is reset to 0, and the handler returns quietly, leaving
           // the parent fields unfilled.
           if(admin.log.error_code==2)
           {
               admin.log.error_code=0;
               return;
           }
           if(admin.log.error_code!=0)
           {
               JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!!!!!");
               return;
           }
           if(admin.glbObj.parent_status.equals("0"))
           {
           }
           if(admin.glbObj.parent_status.equals("1"))
           {
           }

         }
      // Fills the parent fields from whatever the lookups stored. If the lookups did not run,
      // these are the values left from earlier use.
      jTextField7.setText(admin.glbObj.parent_username);
         jTextField1.setText(admin.glbObj.paretnt_mobno);
         jTextField10.setText(admin.glbObj.parent_contact_no);
         jTextField14.setText(admin.glbObj.ctrl_parent_password);
          admin.log.println("Parent address===="+admin.glbObj.parnt_addr_cur);
      jButton10.setEnabled(false);
      // Two-frame merge flow. On student A, load the parent and tick jCheckBox5; then open student
      // B and load its parent. If B's parentid equals the stored merge_parent_id, the box shows
      // ticked and linking stays off. Otherwise jButton12 is enabled, and B's user id and name are
      // stored as the merge target.
      if(admin.glbObj.merge_parent)
        {
            
               if(admin.glbObj.merge_parent_id.equals(admin.glbObj.parentid))
               {
                   jLabel29.setText(admin.glbObj.merge_parent_name+"(merge set)");
                   jButton12.setEnabled(false);
                   jCheckBox5.setEnabled(true);
                   jCheckBox5.setSelected(true);
               }else
               {
                   jCheckBox5.setEnabled(false);
                   jLabel29.setText(admin.glbObj.merge_parent_name+"(merge set)");
                   jButton12.setEnabled(true);
                   admin.glbObj.merge_stud_usrid=admin.glbObj.stud_usrid;
                   admin.glbObj.merge_student_name=admin.glbObj.ctrl_user_name;
               }
            
        }
        else
        {
                // With no merge pending, the shown parent may be marked as a merge source.
                jCheckBox5.setEnabled(true);
               
                jLabel29.setText("-");
                jButton12.setEnabled(false);
        }
    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Sends the parent's login id and password as a notification. The contact checks match the
     * student's button but apply to the parent contact field jTextField10.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
      String pcontact=jTextField10.getText().toString();
        if(pcontact.equals("None") || pcontact.equals("NA"))
        {
            jButton6.setEnabled(false);
            JOptionPane.showMessageDialog(null,"Invalid contact no.");
        }else
        {
            if(pcontact.matches("NA") || pcontact.length()!=0)
            {
               
               if(pcontact.length()<10)
               {
                    jButton6.setEnabled(false);
                   JOptionPane.showMessageDialog(null,"Student contact no cannot be less that 10 characters");
                    return;
               }
            }else
            {
                 
                 jButton6.setEnabled(false);
                 JOptionPane.showMessageDialog(null,"Invalid contact no.");
                 return;
            }
        
         long mlliSeconds=new Date().getTime();
               
               admin.glbObj.nepoch=mlliSeconds+"";
               String timeStamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
               admin.glbObj.notification_date= timeStamp;
              admin.glbObj.noti_subject_cur="TrueGuide Login Crenditails";
           
                // The parent login id is required. The password from jTextField14 is written into
                // ctrl_parent_password before sending.
                admin.glbObj.paretnt_mobno_i_u=jTextField1.getText().toString();
                if(admin.glbObj.paretnt_mobno_i_u.length()==0)
                {
                     JOptionPane.showMessageDialog(null,"Its compulsory to add parent mobno");
                     return;
                }
                admin.glbObj.ctrl_parent_password=jTextField14.getText().toString();
              
               admin.glbObj.noti_message_cur="LoginId:"+admin.glbObj.paretnt_mobno_i_u+"Password:"+admin.glbObj.ctrl_parent_password+" Playstore link: https://play.google.com/store/apps/details?id=anthropicsoftwares.trueguide.academic.parent&hl=en";
               admin.glbObj.sms_status="1";
              
               admin.glbObj.notification_from="Admin";
               // A parent notification carries no class, batch, class type or status, so these are
               // set to "-1" and the section to "-". The recipient is parent_userid.
               admin.glbObj.ClassIds_cur="-1";
               admin.glbObj.noti_batch_id="-1";
               admin.glbObj.noti_ctype="-1";
               admin.glbObj.stud_stat="-1";
              
               admin.glbObj.SecIds_cur="-";
               admin.glbObj.notification_to="parent";
               admin.glbObj.ntouid=admin.glbObj.parent_userid;
               admin.glbObj.sms_status="1";
               try {
                          admin.set_sms();
                      } catch (IOException ex) {
                          ex.printStackTrace();
                          JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                          return;
                      }
               try {  
                   admin.send_g_notification();
               } catch (IOException e) {
                    e.printStackTrace();
                    JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                   
               }
               JOptionPane.showMessageDialog(null,"Notification Sent Successfully!!!!!");
        }
        
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Parent-login edit switch, mirroring jCheckBox1: ticking opens jTextField1 and jTextField14;
     * unticking clears and locks them.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
            if(jCheckBox2.isSelected())
            {
                jTextField1.setEnabled(true);
                jTextField14.setEnabled(true);
            }
            if(jCheckBox2.isSelected()==false)
            {
                jTextField1.setText("");
                jTextField1.setEnabled(false);
                jTextField14.setText("");
                jTextField14.setEnabled(false);
            }
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * Parent contact box: only digits may be typed.
     */
    private void jTextField10KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField10KeyTyped
       char c = evt.getKeyChar();
       if(!(Character.isDigit(c)))
       { getToolkit().beep(); 
       evt.consume(); }
    }//GEN-LAST:event_jTextField10KeyTyped

    /**
     * Parent name box accepts letters, digits and whitespace; anything else is consumed with a
     * beep.
     */
    private void jTextField7KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField7KeyTyped
        char c = evt.getKeyChar();
       if(!(Character.isDigit(c)) && !(Character.isAlphabetic(c)) && !(Character.isWhitespace(c)))
       { 
           getToolkit().beep(); 
           evt.consume(); 
       }
    }//GEN-LAST:event_jTextField7KeyTyped

    private void jTextField7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField7ActionPerformed
      
    }//GEN-LAST:event_jTextField7ActionPerformed

    /**
     * Student contact box accepts digits only, so placeholder text such as "NA" can appear here
     * only through loaded data.
     */
    private void jTextField9KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField9KeyTyped
       char c = evt.getKeyChar();
       if(!(Character.isDigit(c)))
       { 
           getToolkit().beep(); 
           evt.consume(); 
       }
    }//GEN-LAST:event_jTextField9KeyTyped

    private void jTextField9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField9ActionPerformed
        
    }//GEN-LAST:event_jTextField9ActionPerformed

    /**
     * Mother name box accepts letters and digits only. A space is consumed, so a two-word name
     * cannot be typed.
     */
    private void jTextField8KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField8KeyTyped
       char c = evt.getKeyChar();
       if(!(Character.isDigit(c)) && !(Character.isAlphabetic(c)))
       { 
           getToolkit().beep(); 
           evt.consume(); 
       } 
    }//GEN-LAST:event_jTextField8KeyTyped

    private void jTextField8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField8ActionPerformed
      
    }//GEN-LAST:event_jTextField8ActionPerformed

    private void jTextField6KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField6KeyTyped
        
    }//GEN-LAST:event_jTextField6KeyTyped

    private void jTextField2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField2ActionPerformed
    }//GEN-LAST:event_jTextField2ActionPerformed

    /**
     * Create validates the fields, then creates a user account unless an existing one is named,
     * then the student and its information row. Edit validates, then updates the user and student
     * tables and calls the information insert. Each failed check shows a message and returns; the
     * only database call among the checks is the duplicate roll number lookup.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
      if(admin.glbObj.Operation.equals("Create"))
      {
              // The three flags are cleared for the panel methods: the student is new, and no
              // parent edit or parent creation is pending.
              admin.glbObj.new_student_edit=false;
             admin.glbObj.new_parent_edit=false;
             admin.glbObj.paretnt_create=false;
                   admin.log.println("In create submit==========="+admin.glbObj.Operation);
                   // A blank afpts is saved as "0" rather than "NA".
                   admin.glbObj.afpts=jTextField27.getText().toString().trim();
                   if(admin.glbObj.afpts.length()==0)
                   {
                       admin.glbObj.afpts="0";
                   }
                   
                   SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
                   // The admission date is required and stored as yyyy-MM-dd text.
                   Date date=   jDateChooser1.getDate();
                   if(date==null)
                   {
                       JOptionPane.showMessageDialog(null,"Please Enter Student Admission Date For Selected Year");
                       return;
                   }
                   admin.glbObj.adm_date=myformat.format(date);
            
                   // For a new user the name is required and must be at least 3 characters long; a
                   // 2-letter name is refused.
                   if(jCheckBox1.isSelected()==false)
                   {
                   admin.glbObj.stud_user_name_i_u=jTextField6.getText().toString();
            if(admin.glbObj.stud_user_name_i_u.length()==0)
            {
                  JOptionPane.showMessageDialog(null,"Please Enter Student User Name");
                   return;
            }
            if(admin.glbObj.stud_user_name_i_u.length()<3)
            {
                  JOptionPane.showMessageDialog(null,"students name is too short less than five characters not allowed");
                   return;
            }
            admin.glbObj.add_user_username=admin.glbObj.stud_user_name_i_u;
                   }
               // The class saved is classid_search, not the class combo's selection.
               admin.glbObj.stud_classid_i_u=admin.glbObj.classid_search;
                int indx1=jComboBox7.getSelectedIndex();
            // Index 0 ("select") or -1 (an empty combo) means no section, saved as "NA". Otherwise
            // entry index-1 of sec_id_lst is used.
            if(!(indx1==0) && !(indx1==-1) )
            {
                admin.glbObj.stud_secdesc_i_u=admin.glbObj.sec_id_lst.get(indx1-1).toString();
            }
            else
            {
                admin.glbObj.stud_secdesc_i_u="NA";
            }
            
            // A blank roll number becomes "NA". A roll number requires a section. The comparison
            // with "0" is on text, so it refuses that exact string.
            admin.glbObj.stud_rollno_i_u=jTextField33.getText().toString().trim();
            if(admin.glbObj.stud_rollno_i_u.length()==0)
            {
                   admin.glbObj.stud_rollno_i_u="NA";
            }
            if(admin.glbObj.stud_secdesc_i_u.equals("NA") && !admin.glbObj.stud_rollno_i_u.equals("NA"))
            {
                  JOptionPane.showMessageDialog(null,"Cannot assign roll number without section, Please select the section first and then assign th rollno");
                   return;
            }
            
            if(admin.glbObj.stud_rollno_i_u.equals("0"))
            {
                  JOptionPane.showMessageDialog(null,"Roll no zero not allowed!!!");
                   return;
            }
            // check for duplicate rollno
            if(!admin.glbObj.stud_rollno_i_u.equals("NA"))
            {
            // The duplicate check runs only for a real roll number. get_duplicate_rollno leaves
            // roll_count, which must be decimal text, since parseInt throws NumberFormatException
            // otherwise. Any count above 0 refuses the save.
            try {
                admin.StudentPanelObj.get_duplicate_rollno();
            } catch (IOException ex) {
                  Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
            }
             if (admin.log.error_code!=0){
                                    JOptionPane.showMessageDialog(null,"Something went wrong!!");
                                    return;
                                }
                                int cnt=Integer.parseInt(admin.glbObj.roll_count);
                                if(cnt>0)
                                {
                                   JOptionPane.showMessageDialog(null,"Student with this roll no already exists!!");
                                  // Clearing and then setting the field leaves it showing the
                                  // trimmed roll number that was checked.
                                  jTextField33.setText("");
                                  jTextField33.setText(admin.glbObj.stud_rollno_i_u);
                                   return;
                                }
            }
           
            // A remark that is blank, "None" or "NA" is saved as "NA".
            admin.glbObj.stud_remark_i_o=jTextField20.getText().toString().trim();
            if(admin.glbObj.stud_remark_i_o.length()==0 || admin.glbObj.stud_remark_i_o.equals("None") || admin.glbObj.stud_remark_i_o.equals("NA"))
            {
                 admin.glbObj.stud_remark_i_o="NA";
            }
         admin.glbObj.stud_contact_no_i_u=jTextField9.getText().toString().trim();;
         
           // Student contact: "None", "NA" and blank become "NA". Any other text must be at least
           // 10 characters; "12345" is refused, while a 10-digit number is kept.
           if(admin.glbObj.stud_contact_no_i_u.equals("None") || admin.glbObj.stud_contact_no_i_u.equals("NA"))
            {
                 admin.glbObj.stud_contact_no_i_u="NA";
                
            }else if(admin.glbObj.stud_contact_no_i_u.length()==0)
                   {
                         admin.glbObj.stud_contact_no_i_u="NA";
                   }else if(admin.glbObj.stud_contact_no_i_u.matches("NA") || admin.glbObj.stud_contact_no_i_u.length()!=0)
                   {
                       if(admin.glbObj.stud_contact_no_i_u.length()<10)
                       {
                            JOptionPane.showMessageDialog(null,"Student contact no cannot be less that 10 characters");
                            return;
                       }
                   }else
                   {
                        JOptionPane.showMessageDialog(null,"Invalid contact no.");
                        return;
                   }
            
                   // Each normalized value is also copied into an add_user_* field. These are
                   // filled before reg_insert_user_details is called further down; add_user_dl and
                   // add_user_pan are fixed at "NA".
                   admin.glbObj.add_user_contactno=admin.glbObj.stud_contact_no_i_u;
            admin.glbObj.stud_dob_i_u=jTextField4.getText().toString().trim();
            if(admin.glbObj.stud_dob_i_u.length()==0)
            {
                 admin.glbObj.stud_dob_i_u="NA";
            }
                   admin.glbObj.add_user_dob=admin.glbObj.stud_dob_i_u;
            admin.glbObj.stud_mothername_i_u=jTextField8.getText().toString().trim();
            if(admin.glbObj.stud_mothername_i_u.length()==0)
            {
                  admin.glbObj.stud_mothername_i_u="NA";
            }
                  admin.glbObj.add_user_mother_name=admin.glbObj.stud_mothername_i_u;
                  admin.glbObj.add_user_dl="NA";
                  admin.glbObj.add_user_pan="NA";
            admin.glbObj.stud_fathername_i_u=jTextField23.getText().toString().trim();
            if(admin.glbObj.stud_fathername_i_u.length()==0)
            {
                  admin.glbObj.stud_fathername_i_u="NA";
            }
                   admin.glbObj.add_user_father_name=admin.glbObj.stud_fathername_i_u;
            admin.glbObj.stud_adhar_i_u=jTextField3.getText().toString().trim();
            if(admin.glbObj.stud_adhar_i_u.length()==0)
            {
                  admin.glbObj.stud_adhar_i_u="NA";
            }
                   admin.glbObj.add_user_aadhar=admin.glbObj.stud_adhar_i_u;
                   
            // The address goes through replaceSpecial as it is read. A value that is not blank or
            // a placeholder passes through replaceSpecial a second time before saving.
            admin.glbObj.stud_address=admin.log.replaceSpecial(jTextField12.getText().toString());
            admin.log.println("Student address======"+admin.glbObj.stud_address);
                  if(admin.glbObj.stud_address.equals("None") || admin.glbObj.stud_address.equals("NA") || admin.glbObj.stud_address.length()==0)
            {
                  admin.glbObj.stud_address="NA";
            }else
                  {
              admin.glbObj.stud_address =admin.log.replaceSpecial(admin.glbObj.stud_address); 
                 }
                  admin.glbObj.add_user_address=admin.glbObj.stud_address;
                  // STS and USN numbers follow the same rule: blank, "None" or "NA" become "NA",
                  // and anything else goes through replaceSpecial. The admission number is not
                  // trimmed.
                  admin.glbObj.stud_sts_no=jTextField18.getText().toString().trim();
                  if(admin.glbObj.stud_sts_no.equals("None") || admin.glbObj.stud_sts_no.equals("NA") || admin.glbObj.stud_sts_no.length()==0)
            {
                  admin.glbObj.stud_sts_no="NA";
            }
                  else
                  {
                    admin.glbObj.stud_sts_no=admin.log.replaceSpecial(admin.glbObj.stud_sts_no);
                  }
                  admin.glbObj.admission_no=jTextField21.getText().toString();
            if(admin.glbObj.admission_no.equals("None") || admin.glbObj.admission_no.equals("NA") || admin.glbObj.admission_no.length()==0)
            {
                  admin .glbObj.admission_no="NA";
            }
            admin.glbObj.student_usn_no=jTextField19.getText().toString().trim();
            if(admin.glbObj.student_usn_no.equals("None") || admin.glbObj.student_usn_no.equals("NA") || admin.glbObj.student_usn_no.length()==0)
            {
                  admin.glbObj.student_usn_no="NA";
            }
                  else
                  {
                      admin.glbObj.student_usn_no=admin.log.replaceSpecial(admin.glbObj.student_usn_no);
                 }
                 // The chained assignment sets father_contact_cur and ctrl_father_contact
                 // together. "None", "NA", "null" and blank become "NA" in both; other text
                 // shorter than 10 characters is refused.
                 admin.glbObj. father_contact_cur=admin.glbObj.ctrl_father_contact=jTextField24.getText().toString().trim();
                   if(admin.glbObj.ctrl_father_contact.equals("None") || admin.glbObj.ctrl_father_contact.equals("NA") || admin.glbObj.ctrl_father_contact.equals("null"))
            {
                  admin.glbObj. ctrl_father_contact="NA";
                  admin.glbObj. father_contact_cur="NA";
            }else if(admin.glbObj.ctrl_father_contact.length()==0)
                   {
                         admin.glbObj.ctrl_father_contact="NA";
                          admin.glbObj. father_contact_cur="NA";
                   }
                   else if(admin.glbObj.ctrl_father_contact.matches("NA") || admin.glbObj.ctrl_father_contact.length()!=0)
                   {
                       if(admin.glbObj.ctrl_father_contact.length()<10)
                       {
                            JOptionPane.showMessageDialog(null,"Father contact no cannot be less that 10 characters");
                            return;
                       }
                   }else
                   {
                        JOptionPane.showMessageDialog(null,"Invalid contact no.");
                        return;
                   }
                 
                 // The mother's contact follows the same rules, setting mother_contact_cur and
                 // ctrl_mother_contact together.
                 admin.glbObj. mother_contact_cur=admin.glbObj.ctrl_mother_contact=jTextField22.getText().toString().trim();
                 if(admin.glbObj.ctrl_mother_contact.equals("None") || admin.glbObj.ctrl_mother_contact.equals("NA") || admin.glbObj.ctrl_mother_contact.equals("null"))
            {
                  admin.glbObj. ctrl_mother_contact="NA";
                  admin.glbObj. mother_contact_cur="NA";
            }else if(admin.glbObj.ctrl_mother_contact.length()==0)
                   {
                         admin.glbObj.ctrl_mother_contact="NA";
                          admin.glbObj. mother_contact_cur="NA";
                   }
                   else  if(admin.glbObj.ctrl_mother_contact.matches("NA") || admin.glbObj.ctrl_mother_contact.length()!=0)
                   {
                       if(admin.glbObj.ctrl_mother_contact.length()<10)
                       {
                            JOptionPane.showMessageDialog(null,"Mother contact no cannot be less that 10 characters");
                            return;
                       }
                   }
                   else
                   {
                        JOptionPane.showMessageDialog(null,"Invalid contact no.");
                        return;
                   }
                   // Admission status must be chosen. Combo indices 1, 2 and 3 are saved as codes
                   // "1", "0" and "2", as the inline notes record.
                   int adm_stat_ind=jComboBox2.getSelectedIndex();
                   if(adm_stat_ind==0 || adm_stat_ind==-1)
            {
                  JOptionPane.showMessageDialog(null,"Please select the admission status");
                   return;
            }
            // 0 not confirmmed
            // 1 confirmee
            // 2 tc issued
                if(adm_stat_ind==1){
                    admin.glbObj.ctrl_stud_adm_status="1";
                }else
                 if(adm_stat_ind==2){
                    admin.glbObj.ctrl_stud_adm_status="0";
                }
                else
                 if(adm_stat_ind==3){
                    admin.glbObj.ctrl_stud_adm_status="2";
                }
            // Caste, income number and last school become "NA" when blank.
            admin.glbObj.stud_caste=jTextField29.getText().toString();
            if(admin.glbObj.stud_caste.length()==0)
            {
                  admin.glbObj.stud_caste="NA";
            }
              admin.glbObj.stud_incm_no=jTextField30.getText().toString();
            if(admin.glbObj.stud_incm_no.length()==0)
            {
                  admin.glbObj.stud_incm_no="NA";
            }
              admin.glbObj.stud_lst_school=jTextField28.getText().toString();
            if(admin.glbObj.stud_lst_school.length()==0)
            {
                  admin.glbObj.stud_lst_school="NA";
            }
                // Student status must be chosen: Active saves "1" and Inactive saves "0" into
                // create_stud_stat.
                int stdstind=jComboBox3.getSelectedIndex();
                   if(stdstind==0 || stdstind==-1)
            {
                  JOptionPane.showMessageDialog(null,"Please select the student status");
                   return;
            }
                if(stdstind==1)
                {
                    admin.glbObj.create_stud_stat="1";
                }
                if(stdstind==2)
                {
                    admin.glbObj.create_stud_stat="0";
                }
        // The existing-user path spans three checks of jCheckBox1 in a row: credentials are
        // required, then verified, then the profile is created and the handler returns. The code
        // after these blocks therefore runs only for new users.
        if(jCheckBox1.isSelected())
            {
             admin.glbObj.stud_password_i_u=jTextField5.getText().toString().trim();
            if( admin.glbObj.stud_password_i_u.length()==0)
            {
                  JOptionPane.showMessageDialog(null,"Please provide the password!!!");
                   return;
            }
             admin.glbObj.stud_mobno_i_u =jTextField2.getText().toString().trim();
            if( admin.glbObj.stud_mobno_i_u.length()==0)
            {
                  JOptionPane.showMessageDialog(null,"Please provide the LoginId!!!");
                   return;
            }
            }
               if(jCheckBox1.isSelected() )
            {
                // The typed login id is looked up, and code 2 means there is no such account. The
                // typed password must equal loginobj.gen_passwd as read after the lookup. The
                // account id, userid_adm, becomes stud_usrid.
                admin.loginobj.mobno=admin.glbObj.stud_mobno_i_u;
                 try {
                     admin.check_number_already_registered_or_approved_2();
                 } catch (IOException ex) {
                     Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
                 }
                 if(admin.log.error_code==2)
                {
                  JOptionPane.showMessageDialog(null,"No such student... not an existing user (Student)!!");
                  return;
                  }
                  if(admin.log.error_code!=0)
                {
                    JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!");
               return;
                }
                    if( !admin.glbObj.stud_password_i_u.equals(admin.loginobj.gen_passwd))
              {
                  JOptionPane.showMessageDialog(null,"Passwod Didnt match, please provide the correct password (Student)!!");
                 return;
              }
              
              admin.glbObj.stud_usrid=admin.glbObj.userid_adm;
              String status_adm=admin.glbObj.status_adm;

            }
            if(jCheckBox1.isSelected())
            {
               
                   
                 try {
                     // A stud_conf_count above 0 means this account already has a student profile,
                     // and creation is refused. The count must be decimal text for parseInt.
                     admin.StudentPanelObj.get_total_institution_student_count();
                 } catch (IOException ex) {
                     Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
                 }
                  if(admin.log.error_code!=0)
                 {
                         JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!!");
                           return;
                 }
                   
                
                 int stud_prof_count=Integer.parseInt(admin.glbObj.stud_conf_count);
                 if(stud_prof_count>0)
                 {
                      JOptionPane.showMessageDialog(null,"Sorry student profile already exist for given login id,returning...");
                      return;
                 }
                 admin.log.println("student is user , parent is not a user");
                 try {
                      admin.StudentPanelObj.create_student_new_admission();
                  } catch (IOException ex) {
                      Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
                  }
                if(admin.log.error_code!=0)
               {
                      JOptionPane.showMessageDialog(null,"Something went wrong with db / query!!!");
                           return;
               }
                JOptionPane.showMessageDialog(null,"Student created successfully!! Now u can create paerent if needed");
                // The parent lookup is enabled so a parent can be attached next.
                jButton10.setEnabled(true);
        
                return;
             
            }
            if(!jCheckBox1.isSelected())
            {
             // New-user path. The login id is the student contact number when one was given.
             // Otherwise it is the user name, classid_search and a random suffix from
             // getRandomNum(2); for example, user name "stud" and class id "12" give "stud12"
             // followed by the suffix. The password always comes from generatePassword.
             admin.glbObj.add_user_password = admin.glbObj.stud_password_i_u.trim();
             TrueGuideLibrary log = admin.log;
             String logidtup = TrueGuideLibrary.getRandomNum(2);
             // login id is the contact no, else the user name with class id and a random suffix
             if (admin.glbObj.stud_contact_no_i_u.length()!=0 && !admin.glbObj.stud_contact_no_i_u.equals("NA")) {
              admin.glbObj.stud_mobno_i_u= admin.glbObj.stud_contact_no_i_u.trim() ;
             } else {
              admin.glbObj.stud_mobno_i_u = admin.glbObj.stud_user_name_i_u.trim() + admin.glbObj.classid_search + logidtup;
             }
             admin.glbObj.add_user_loginid=admin.glbObj.stud_mobno_i_u;
             admin.glbObj.add_user_password = admin.glbObj.stud_password_i_u = generatePassword();
            }
        // Creates the login account first; code 9 means the login id is already taken.
        // reg_get_usrid(1) then reads the new account's id, via loginobj.mobno and
        // loginobj.cnfrmpass, into loginobj.userid, which becomes stud_usrid.
        if(jCheckBox1.isSelected()==false  )
        {
            
             admin.log.println("Both are not trueguide users");
             admin.glbObj.add_user_loginid =   admin.glbObj.stud_mobno_i_u  ;  
             admin.glbObj.add_user_password =  admin.glbObj.stud_password_i_u  ;
             admin.glbObj.add_user_phint =  "";
             admin.glbObj.add_user_contactno  = admin.glbObj.stud_contact_no_i_u;
             admin.glbObj.add_user_username =  admin.glbObj.stud_user_name_i_u;
             try {
                 admin.StudentPanelObj.reg_insert_user_details();
             } catch (IOException ex) {
                 Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
             }
             if(admin.log.error_code==9){
            JOptionPane.showMessageDialog(null,"Student Login Id already exists!!");
            return;
           }
           if(admin.log.error_code!=0){
               JOptionPane.showMessageDialog(null,"Something went wrong with db / query!!!");
               return;
           }
           admin.loginobj.mobno=admin.glbObj.stud_mobno_i_u;
           admin.loginobj.cnfrmpass=admin.glbObj.stud_password_i_u;
            try {
                admin.loginobj.reg_get_usrid(1);
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code!=0){
               JOptionPane.showMessageDialog(null,"Something went wrong with db / query!!!");
               return;
           }
           String stud_usrid=admin.loginobj.userid ;
           
               admin.glbObj.stud_usrid=stud_usrid;
            
           
            // When prev_batch_cur is "1", the chosen status is replaced with "3", the code the
            // PREV handler labels Promoted.
            if(admin.glbObj.prev_batch_cur.equals("1"))
            {
                admin.glbObj.create_stud_stat="3";
            }
            
           try {
                      admin.StudentPanelObj.create_student_new_admission();
                  } catch (IOException ex) {
                      Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
                  }
          if(admin.log.error_code!=0)
               {
                      JOptionPane.showMessageDialog(null,"Something went wrong with db / query!!!");
                           return;
               }
          // The new student's id is read from admin.dblib.autoIncr right after the create call and
          // before the information insert. set_variables later copies it into studid_ctrlpnl.
          admin.glbObj.created_studid=admin.dblib.autoIncr;
          try {
                      admin.insert_studdent_information_in_studentinformationtbl();
                  } catch (IOException ex) {
                      Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
                  }
            
           if(admin.log.error_code!=0)
               {
                      JOptionPane.showMessageDialog(null,"Something went wrong with db / query!!!");
                           return;
               }
            // The generated login id and password are written into their fields so they can be
            // read or sent. Submit is then disabled, making creation a one-time action for this
            // frame, and parent creation is opened.
            jTextField2.setText(admin.glbObj.stud_mobno_i_u);
            jTextField5.setText(admin.glbObj.stud_password_i_u);
            JOptionPane.showMessageDialog(null,"Student created successfully!! Now u can create paerent if needed");
                   jButton2.setEnabled(false);
                   admin.glbObj.paretnt_create=true;
                   jCheckBox6.setEnabled(true);
                    jCheckBox7.setEnabled(true);
                   if(!jCheckBox1.isSelected())
                   {
                   // Makes the new student the current record in the ctrl_* fields, as the arrow
                   // handlers do.
                   set_variables();
                   }
           }
      
      }else
      if(admin.glbObj.Operation.equals("Edit"))
      {
          // new_student_edit is set true for the calls below; the information insert turns it off
          // briefly on a retry.
          admin.glbObj.new_student_edit=true;
             admin.glbObj.new_parent_edit=false;
             admin.glbObj.paretnt_create=false;
             admin.glbObj.afpts=jTextField27.getText().toString().trim();
                   if(admin.glbObj.afpts.length()==0)
                   {
                       admin.glbObj.afpts="0";
                   }
            // Edit limits: name at least 3 characters, password at least 6, login id at least 5. A
            // login id of "abcd" is refused, while "abcde" is accepted.
            admin.glbObj.stud_user_name_i_u=jTextField6.getText().toString();
            if(admin.glbObj.stud_user_name_i_u.length()==0)
            {
                  JOptionPane.showMessageDialog(null,"Please Enter Student User Name");
                   return;
            }
            if(admin.glbObj.stud_user_name_i_u.length()<3)
            {
                  JOptionPane.showMessageDialog(null,"students name is too short less than five characters not allowed");
                   return;
            }
                   SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
                   Date date=   jDateChooser1.getDate();
                   if(date==null)
                   {
                       JOptionPane.showMessageDialog(null,"Please Enter Student Admission Date For Selected Year");
                       return;
                   }
                   admin.glbObj.adm_date=myformat.format(date);
            admin.glbObj.stud_password_i_u=jTextField5.getText().toString();
            if(admin.glbObj.stud_password_i_u.length()==0)
            {
                  JOptionPane.showMessageDialog(null,"Its compulsory to add password");
                   return;
            }
            if(admin.glbObj.stud_password_i_u.length()<6)
            {
                  JOptionPane.showMessageDialog(null,"Password too short ");
                   return;
            }
            admin.glbObj.stud_mobno_i_u =jTextField2.getText().toString();
            if(admin.glbObj.stud_mobno_i_u.length()==0)
            {
                  JOptionPane.showMessageDialog(null,"Its compulsory to add mobno");
                   return;
            }
            if(admin.glbObj.stud_mobno_i_u.length()<5)
            {
                  JOptionPane.showMessageDialog(null,"Student Login Id Too short cannot be less than 5 characters");
                   return;
            }
            // A blank date of birth becomes "NA". In Edit, names, Aadhar, address, STS and USN
            // numbers treat "None" and "null" as placeholders, and most of these values are not
            // trimmed.
            admin.glbObj.stud_dob_i_u=jTextField4.getText().toString();
            if(admin.glbObj.stud_dob_i_u.length()==0)
            {
                  admin.glbObj.stud_dob_i_u="NA";
            }
            admin.glbObj.add_user_dob=admin.glbObj.stud_dob_i_u;
            admin.glbObj.stud_mothername_i_u=jTextField8.getText().toString();
            if(admin.glbObj.stud_mothername_i_u.length()==0 || admin.glbObj.stud_mothername_i_u.equals("None") || admin.glbObj.stud_mothername_i_u.equals("null"))
            {
                  admin.glbObj.stud_mothername_i_u="NA";
            }
            admin.glbObj.add_user_mother_name=admin.glbObj.stud_mothername_i_u;
             admin.glbObj.stud_fathername_i_u=jTextField23.getText().toString();
            if(admin.glbObj.stud_fathername_i_u.length()==0 || admin.glbObj.stud_fathername_i_u.equals("None") || admin.glbObj.stud_fathername_i_u.equals("null"))
            {
                  admin.glbObj.stud_fathername_i_u="NA";
            }
            admin.glbObj.add_user_father_name=admin.glbObj.stud_fathername_i_u;
            admin.glbObj.add_user_dl="NA";
            admin.glbObj.add_user_pan="NA";
            admin.glbObj.stud_adhar_i_u=jTextField3.getText().toString();
            if(admin.glbObj.stud_adhar_i_u.length()==0 || admin.glbObj.stud_adhar_i_u.equals("None") || admin.glbObj.stud_adhar_i_u.equals("null"))
            {
                  admin.glbObj.stud_adhar_i_u="NA";
            }
            admin.glbObj.stud_remark_i_o=jTextField20.getText().toString().trim();
            
            if(admin.glbObj.stud_remark_i_o.length()==0 || admin.glbObj.stud_remark_i_o.equals("None") || admin.glbObj.stud_remark_i_o.equals("NA") || admin.glbObj.stud_remark_i_o.equals("null"))
            {
                  admin.glbObj.stud_remark_i_o="NA";
            }
            admin.glbObj.stud_classid_i_u=admin.glbObj.classid_search;
             // conf_batchid is refreshed from batch_id, which the class-combo handler may have
             // reset to cur_class_batchid.
             admin.glbObj.conf_batchid=admin.glbObj.batch_id;
             // Section and roll number follow the same rules as in Create: index 0 or -1 means
             // "NA", a roll number requires a section, and "0" is refused.
             int indx1=jComboBox7.getSelectedIndex();
            if(!(indx1==0) && !(indx1==-1) )
            {
                admin.glbObj.stud_secdesc_i_u=admin.glbObj.sec_id_lst.get(indx1-1).toString();
            }
            else
            {
                  admin.glbObj.stud_secdesc_i_u="NA";
            }
            admin.glbObj.stud_rollno_i_u=jTextField33.getText().toString().trim();
             if(admin.glbObj.stud_rollno_i_u.length()==0)
            {
               admin.glbObj.stud_rollno_i_u="NA";
            }
              if(admin.glbObj.stud_secdesc_i_u.equals("NA") && !admin.glbObj.stud_rollno_i_u.equals("NA"))
            {
                  JOptionPane.showMessageDialog(null,"Cannot assign roll number without section, Please select the section first and then assign th rollno");
                   return;
            }
             if(admin.glbObj.stud_rollno_i_u.equals("0"))
            {
                  JOptionPane.showMessageDialog(null,"Roll no zero not allowed!!!");
                   return;
            }
             // Student contact: "None", "NA" or "null" become "NA". Non-empty text under 10
             // characters is refused. Empty text reaches the last else and also becomes "NA".
             admin.glbObj.stud_contact_no_i_u=jTextField9.getText().toString();
                   if(admin.glbObj.stud_contact_no_i_u.equals("None") || admin.glbObj.stud_contact_no_i_u.equals("NA") || admin.glbObj.stud_contact_no_i_u.equals("null"))
            {
                 admin.glbObj.stud_contact_no_i_u="NA";
                
            }else if(admin.glbObj.stud_contact_no_i_u.matches("NA") || admin.glbObj.stud_contact_no_i_u.length()!=0)
                   {
                       if(admin.glbObj.stud_contact_no_i_u.length()==0)
                       {
                                 admin.glbObj.stud_contact_no_i_u="NA";
                        }else
                        if(admin.glbObj.stud_contact_no_i_u.length()<10)
                           {
                                JOptionPane.showMessageDialog(null,"Student contact no cannot be less that 10 characters");
                                return;
                           }
                   }else
                   {
                        admin.glbObj.stud_contact_no_i_u="NA";
                   }
                   // Address placeholders here are "None", "null" and blank. "NA" is not among
                   // them, so it passes through replaceSpecial twice like any other text.
                   admin.glbObj.stud_address=admin.log.replaceSpecial(jTextField12.getText().toString());
           admin.log.println("Student address======"+admin.glbObj.stud_address);
                  if(admin.glbObj.stud_address.equals("None") || admin.glbObj.stud_address.equals("null") || admin.glbObj.stud_address.length()==0)
            {
                  admin.glbObj.stud_address="NA";
            }else
                  {
                      admin.glbObj.stud_address =admin.log.replaceSpecial(admin.glbObj.stud_address);
                 }
           
           admin.glbObj.stud_sts_no=jTextField18.getText().toString();
                  if(admin.glbObj.stud_sts_no.equals("None") || admin.glbObj.stud_sts_no.equals("null") || admin.glbObj.stud_sts_no.length()==0)
            {
                  admin.glbObj.stud_sts_no="NA";
            }
                  else
                  {
                    admin.glbObj.stud_sts_no=admin.log.replaceSpecial(admin. glbObj.stud_sts_no);
                  }
                  admin.glbObj.admission_no=jTextField21.getText().toString();
            if(admin.glbObj.admission_no.equals("None") || admin.glbObj.admission_no.equals("null") || admin.glbObj.admission_no.length()==0)
            {
                  admin .glbObj.admission_no="NA";
            }
            admin.glbObj.student_usn_no=jTextField19.getText().toString();
            if(admin.glbObj.student_usn_no.equals("None") || admin.glbObj.student_usn_no.equals("null") || admin.glbObj.student_usn_no.length()==0)
            {
                  admin.glbObj.student_usn_no="NA";
            }
                  else
                  {
                      admin.glbObj.student_usn_no=admin.log.replaceSpecial(admin.glbObj.student_usn_no);
                  }
            // Same duplicate roll number check as in Create, run after the fields above are read.
            // A count above 0 refuses the save.
            if(!admin.glbObj.stud_rollno_i_u.equals("NA"))
            {
                try {
                          admin.StudentPanelObj.get_duplicate_rollno();
                      } catch (IOException ex) {
                            Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
                      }
                     if (admin.log.error_code!=0){
                                            JOptionPane.showMessageDialog(null,"Something went wrong!!");
                                            return;
                                        }
                                        int cnt=Integer.parseInt(admin.glbObj.roll_count);
                                        if(cnt>0)
                                        {
                                           JOptionPane.showMessageDialog(null,"Student with this roll no already exists!!");
                                          jTextField33.setText("");
                                          jTextField33.setText(admin.glbObj.stud_rollno_i_u);

                                           return;
                                        }
            }
            // Only father_contact_cur and mother_contact_cur are set in Edit, with the same
            // placeholders and the 10-character minimum. Blank text becomes "NA".
            admin.glbObj.father_contact_cur=jTextField24.getText().toString();
             if(admin.glbObj.father_contact_cur.equals("None") || admin.glbObj.father_contact_cur.equals("NA") || admin.glbObj.father_contact_cur.equals("null"))
            {
                 admin.glbObj.father_contact_cur="NA";
                
            }else if(admin.glbObj.father_contact_cur.matches("NA") || admin.glbObj.father_contact_cur.length()!=0)
                   {
                       if(admin.glbObj.father_contact_cur.length()==0)
                       {
                                 admin.glbObj.father_contact_cur="NA";
                        }else
                        if(admin.glbObj.father_contact_cur.length()<10)
                           {
                                JOptionPane.showMessageDialog(null,"Student contact no cannot be less that 10 characters");
                                return;
                           }
                   }else
                   {
                        admin.glbObj.father_contact_cur="NA";
                   }
             admin.glbObj.mother_contact_cur=jTextField22.getText().toString();
              if(admin.glbObj.mother_contact_cur.equals("None") || admin.glbObj.mother_contact_cur.equals("NA") || admin.glbObj.mother_contact_cur.equals("null"))
            {
                  admin.glbObj.mother_contact_cur="NA";
                
            }else  if(admin.glbObj.mother_contact_cur.matches("NA") || admin.glbObj.mother_contact_cur.length()!=0)
                   {
                       if(admin.glbObj.mother_contact_cur.length()==0)
                       {
                                 admin.glbObj.mother_contact_cur="NA";
                        }else
                        if(admin.glbObj.mother_contact_cur.length()<10)
                           {
                                JOptionPane.showMessageDialog(null,"Student contact no cannot be less that 10 characters");
                                return;
                           }
                   }else
                   {
                        admin.glbObj.mother_contact_cur="NA";
                   }
                   // Same admission-status and student-status mapping as in Create.
                   int adm_stat_ind=jComboBox2.getSelectedIndex();
                   if(adm_stat_ind==0 || adm_stat_ind==-1)
            {
                  JOptionPane.showMessageDialog(null,"Please select the admission status");
                   return;
            }
            // 0 not confirmmed
            // 1 confirmee
            // 2 tc issued
                if(adm_stat_ind==1){
                    admin.glbObj.ctrl_stud_adm_status="1";
                }else
                 if(adm_stat_ind==2){
                    admin.glbObj.ctrl_stud_adm_status="0";
                }
                else
                 if(adm_stat_ind==3){
                    admin.glbObj.ctrl_stud_adm_status="2";
                }
            admin.glbObj.stud_caste=jTextField29.getText().toString();
            if(admin.glbObj.stud_caste.length()==0)
            {
                  admin.glbObj.stud_caste="NA";
            }
              admin.glbObj.stud_incm_no=jTextField30.getText().toString();
            if(admin.glbObj.stud_incm_no.length()==0)
            {
                  admin.glbObj.stud_incm_no="NA";
            }
              admin.glbObj.stud_lst_school=jTextField28.getText().toString();
            if(admin.glbObj.stud_lst_school.length()==0)
            {
                  admin.glbObj.stud_lst_school="NA";
            }
            int stdstind=jComboBox3.getSelectedIndex();
                   if(stdstind==0 || stdstind==-1)
            {
                  JOptionPane.showMessageDialog(null,"Please select the student status");
                   return;
            }
                if(stdstind==1)
                {
                    admin.glbObj.create_stud_stat="1";
                }
                if(stdstind==2)
                {
                    admin.glbObj.create_stud_stat="0";
                }
           
            // The user table is updated first; code 9 is reported as a duplicate login id.
            try {
                        admin.update_stud_details_into_usertbl();
                    } catch (IOException ex) {
                        Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
                    }
                     if(admin.log.error_code==101)
                           {
                               JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                               return;
                           }
                    if(admin.log.error_code==9)
                     {
                       JOptionPane.showMessageDialog(null,"Duplicate Loginid are not allowed for student");
                        return;
                     }
                    if(admin.log.error_code!=0)
                    {
                         JOptionPane.showMessageDialog(null,"Something went wrong with the db");
                         return;
                    }
                
                // Then the student table is updated. Any failure returns before the information
                // row is touched.
                try {
                        admin.StudentPanelObj.update_student_details_into_student_table();
                    } catch (IOException ex) {
                        Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
                    }
                if(admin.log.error_code==101)
                {
                               JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                               return;
                }
                if(admin.log.error_code!=0)
                 {
                         JOptionPane.showMessageDialog(null,"Something went wrong with the db");
                         return;
                 }
                // error_code is reset to 0 before the information insert, so the check after it
                // sees only that call's result.
                admin.log.error_code=0;
                try {
                    admin.insert_studdent_information_in_studentinformationtbl();
                } catch (IOException ex) {
                    Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
                }
                 // Code 9 triggers one retry with new_student_edit false and stud_usrid set to
                 // ctrl_userid. new_student_edit is restored to true afterwards, and only a
                 // failure of the retry is reported.
                 if(admin.log.error_code==9)
                     {
                          admin.glbObj.new_student_edit=false;
                          admin.glbObj.stud_usrid=admin.glbObj.ctrl_userid;
                           admin.log.error_code=0;
                           try {
                                              admin.insert_studdent_information_in_studentinformationtbl();
                                              
                                          } catch (IOException ex) {
                                              Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
                                          }
                              admin.glbObj.new_student_edit=true;
                                         
                            if(admin.log.error_code!=0)
                                          {
                                                 JOptionPane.showMessageDialog(null,"Something went wrong with db / query!!!");
                                                      return;
                                          }
                           
                     }
                      if(admin.log.error_code!=0)
                    {
                         JOptionPane.showMessageDialog(null,"Something went wrong with the db");
                         return;
                    }
                   JOptionPane.showMessageDialog(null,"Information updated successfully");
            // When inter_inst is set, the institution batch id, name and admission year are
            // restored from their temp_* copies after a successful update.
            boolean inter_inst=admin.glbObj.inter_inst;
            if(inter_inst)
            {
                admin.glbObj.inst_batch_id=admin.glbObj.temp_inst_batch_id;
                admin.glbObj.inst_batch_name=admin.glbObj.temp_inst_batch_name;
                admin.glbObj.inst_adm_year=admin.glbObj.temp_inst_adm_year;
            }
      }
        
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Aadhar box: only digits may be typed.
     */
    private void jTextField3KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField3KeyTyped
       char c = evt.getKeyChar();
       if(!(Character.isDigit(c)))
       { 
           getToolkit().beep();
           evt.consume(); 
       } 
    }//GEN-LAST:event_jTextField3KeyTyped

    private void jTextField4KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField4KeyTyped
        
    }//GEN-LAST:event_jTextField4KeyTyped

    private void jTextField4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField4ActionPerformed
    }//GEN-LAST:event_jTextField4ActionPerformed

    /**
     * Roll number box: only digits may be typed.
     */
    private void jTextField33KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField33KeyTyped
        char c = evt.getKeyChar();
       if(!(Character.isDigit(c)))
       { 
           getToolkit().beep();
           evt.consume(); 
       } 
    }//GEN-LAST:event_jTextField33KeyTyped

    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox7ActionPerformed
    }//GEN-LAST:event_jComboBox7ActionPerformed

    /**
     * Load Division reloads the section combo for the institution and class chosen in their
     * combos. Both combos hold a placeholder at index 0, so list entries are read at index-1.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
         jComboBox7.removeAllItems();
        int instindx=jComboBox1.getSelectedIndex();
                 if(instindx==0 || instindx==-1)
                 {
                      JOptionPane.showMessageDialog(null,"Please select the instituion first!!!");
                      return;
                 }else
                 {
                     admin.glbObj.instid=admin.glbObj.instid_lst.get(instindx-1).toString();
                     int class_spinner_index=jComboBox8.getSelectedIndex();
                     if(class_spinner_index==0 )
                     {
                    JOptionPane.showMessageDialog(null,"Please select the class First");
                    return;
                     }
                      admin.log.println("batchid==============="+admin.glbObj.config_batch_id_lst);
                      // The chosen class's id, batch and class type come from config lists that
                      // jButton1's lookups fill alongside config_class_names_list. The shared
                      // batch_id is overwritten here.
                      admin.glbObj.selected_class_id=admin.glbObj.config_classid_lst.get(class_spinner_index-1).toString();
                      admin.glbObj.batch_id=admin.glbObj.config_batch_id_lst.get(class_spinner_index-1).toString();
                     admin.glbObj.config_class_type_cur=admin.glbObj.config_ctype_lst.get(class_spinner_index-1).toString();
                     // Any IOException is dropped, and only error_code is checked. Code 2 means no
                     // sections; every other non-zero code is shown as a connection problem.
                     try {
                                                            admin.StudentPanelObj.select_secids_reg_student();
                                                        } catch (IOException e) {
                                                            
                                                        }
                      if (admin.log.error_code==2)
                                        {
                                              jComboBox7.removeAllItems();
                                            JOptionPane.showMessageDialog(null,"No sections found" );
                                            return;
                                        }
                                        if (admin.log.error_code==101)
               {
                 JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                    return;
               }
                 if(admin.log.error_code!=0)
               {
                JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                return;
               }
                                        // Rebuilt with the same "select" plus "id(batch
                                        // description)" layout the constructor uses.
                                        jComboBox7.addItem("select");
            for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
                jComboBox7.addItem(admin.glbObj.sec_id_lst.get(i).toString()+"("+admin.glbObj.sec_desc_batch_lst.get(i).toString()+")");
            }
                                    
                                 
                         }
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Runs on every selection change of the class combo, including changes caused by
     * removeAllItems and addItem in the constructor and in jButton1.
     */
    private void jComboBox8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox8ActionPerformed
        // After jCheckBox3 has been ticked, any class change empties the section combo.
        if(load_def==false)
        {
            jComboBox7.removeAllItems();
        }
        
        int ind=jComboBox8.getSelectedIndex();
 // With no selectable class chosen (index 0 or an empty combo), the division button and the
 // section combo are disabled. In Create the constructor's single class item lands at index 0,
 // which is what leaves the section combo locked.
 if(ind==0 || ind==-1)
 {
     jButton8.setEnabled(false);
     jComboBox7.setEnabled(false);
 }else  if(!admin.glbObj.inter_inst && !admin.glbObj.Operation.equals("Create"))
 {
  admin.glbObj.inter_inst=false;
  admin.glbObj.batch_id=cur_class_batchid;
 
 }
        admin.log.println("class combo Load def========="+load_def);
    }//GEN-LAST:event_jComboBox8ActionPerformed

    /**
     * Select Class fetches the class ids for the chosen institution, then their names and batches,
     * and lists each as "name(batch)" after a "-Select-" placeholder. Item n therefore matches
     * entry n-1 of the config lists jButton8 reads.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        int instindx=jComboBox1.getSelectedIndex();
                 if(instindx==0 || instindx==-1)
                 {
                      JOptionPane.showMessageDialog(null,"Please select the instituion first!!!");
                      return;
                 }else
                 {
                     admin.glbObj.instid=admin.glbObj.instid_lst.get(instindx-1).toString();
                     jComboBox8.removeAllItems();
                                
                      try {
                              admin.FacultyPaneObj.get_classids_from_instid();
                             } catch (IOException ex) {
                              Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
                             }
                             // Code 2 means the institution has no classes; every other non-zero
                             // code is shown as a connection problem.
                             if (admin.log.error_code==2)
                             {
                                 JOptionPane.showMessageDialog(null, "Sorry No classes Found for this institution!!!");
                                 return;
                             }
                             else if(admin.log.error_code==101)
                             {
                               JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                                return;
                             
                             }else if(admin.log.error_code!=0)
                             {
                                 JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                                 return;
                             }
                              try {
                                                      admin.FacultyPaneObj.get_classname_from_classid_studereg();
                                                      } catch (IOException ex) {
                                                  Logger.getLogger(New_Student_Configure.class.getName()).log(Level.SEVERE, null, ex);
                                                }
                              if(admin.log.error_code==101)
                             {
                               JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                                return;
                             
                             }
                              admin.log.println("class names-----"+admin.glbObj.config_class_names_list);
                              // The combo is cleared again before filling, so it lists only this
                              // result. Each change fires the class-combo handler, which disables
                              // the division button and section combo while the placeholder is
                              // selected.
                              jComboBox8.removeAllItems();
                              jComboBox8.addItem("-Select-");
                              for (int i = 0; i < admin.glbObj.config_class_names_list.size(); i++) {
                    jComboBox8.addItem(admin.glbObj.config_class_names_list.get(i).toString()+"("+admin.glbObj.config_batch_name_lst.get(i).toString()+")");
                } 
                                
                  }
    }//GEN-LAST:event_jButton1ActionPerformed
/**
 * Copies the just-created student into the ctrl_* fields that describe the current student. The
 * section is the bare section id or "NA", without the "(batch)" suffix the arrow handlers add.
 */
public void set_variables()
{
    admin.glbObj.studid_ctrlpnl=admin.glbObj.created_studid;
    admin.glbObj.classid_ctrlpnl=admin.glbObj.classid_search;
            admin.glbObj.secdesc_ctrlpnl=admin.glbObj.stud_secdesc_i_u;
            admin.glbObj.rollno_ctrlpnl=admin.glbObj.stud_rollno_i_u;
            admin.glbObj.ctrl_userid=admin.glbObj.stud_usrid;
            admin.glbObj.ctrl_user_name=admin.glbObj.stud_user_name_i_u;
            admin.glbObj.ctrl_status=admin.glbObj.create_stud_stat;
}
  /**
   * Builds an 8-character password with SecureRandom. Each character is drawn on its own from a
   * 57-character alphabet that leaves out I, O, l, 0 and 1. That gives 57^8, about 1.1 × 10^14,
   * possible passwords.
   */
  private String generatePassword()
  {
      // 24 upper-case letters, 25 lower-case letters and the digits 2 to 9.
      String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
      SecureRandom rnd = new SecureRandom();
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < 8; i++) {
          sb.append(chars.charAt(rnd.nextInt(chars.length())));
      }
      return sb.toString();
  }
  /**
   * Returns the absolute, normalized form of ".", the directory the JVM was started in. The
   * fallback photo path is built on it, so that picture is found only when src\img\Student1.png
   * exists under this directory.
   */
  String getCwd()
   {
      Path currentRelativePath = Paths.get(".");

      // To  absolute path
      String dir = currentRelativePath.toAbsolutePath().normalize().toString();
      return dir;
  }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses the Nimbus look and feel when it is installed and keeps the default otherwise.
            // Each of the four possible failures is logged, and startup continues.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Student_Configure.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Student_Configure.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Student_Configure.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Student_Configure.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Builds and shows the form on the event dispatch thread. The constructor reads
                // New_Login_MideRex.glb and admin straight away, so they must already be set when
                // the form starts from here.
                new New_Student_Configure().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    /**
     * jButton10 (Load Parent Details) is disabled in Create until a student exists. The link
     * handler clicks it again after a merge.
     */
    private javax.swing.JButton jButton10;
    /**
     * jButton12 (Link Parent) is enabled only by jButton10, when a merge source from another
     * student is pending.
     */
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton8;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    /**
     * jCheckBox5 marks the shown parent as a merge source.
     */
    private javax.swing.JCheckBox jCheckBox5;
    private javax.swing.JCheckBox jCheckBox6;
    private javax.swing.JCheckBox jCheckBox7;
    /**
     * Institution combo: index n maps to instid_lst entry n-1.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    /**
     * Section combo: "select", then "id(batch description)" items; index n maps to sec_id_lst
     * entry n-1.
     */
    private javax.swing.JComboBox jComboBox7;
    /**
     * Class combo. After jButton1 there is a "-Select-" placeholder at index 0, and item n maps to
     * config list entry n-1. The constructor instead puts the single current class at index 0.
     */
    private javax.swing.JComboBox jComboBox8;
    /**
     * Holds the admission date that both Submit paths require.
     */
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    /**
     * Shows the student photo scaled to 120 by 120 pixels.
     */
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel47;
    private javax.swing.JLabel jLabel48;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * Parent login id, filled by jButton10 and sent by jButton6.
     */
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField12;
    /**
     * Parent password, filled by jButton10 and sent by jButton6.
     */
    private javax.swing.JTextField jTextField14;
    private javax.swing.JTextField jTextField18;
    private javax.swing.JTextField jTextField19;
    /**
     * Student login id; generated by a new-user Create and required by Edit.
     */
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField20;
    private javax.swing.JTextField jTextField21;
    private javax.swing.JTextField jTextField22;
    private javax.swing.JTextField jTextField23;
    private javax.swing.JTextField jTextField24;
    private javax.swing.JTextField jTextField25;
    private javax.swing.JTextField jTextField27;
    private javax.swing.JTextField jTextField28;
    private javax.swing.JTextField jTextField29;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField30;
    /**
     * Roll number; digits only, saved as "NA" when blank.
     */
    private javax.swing.JTextField jTextField33;
    private javax.swing.JTextField jTextField4;
    /**
     * Student password; generated by a new-user Create and at least 6 characters in Edit.
     */
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration//GEN-END:variables
}
