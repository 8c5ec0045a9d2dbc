/*
 * Lets a user choose a frozen fees profile and bind it to the current student, then opens the
 * screen matching ward.glbObj.from_feature. The fetch button loads profile ids and details through
 * the shared ward object, prunes three parallel lists in ward.glbObj and fills the combo box from
 * them. The bind button maps the combo's index back onto those lists, so they must stay unchanged
 * between the two clicks. After every server call the code reads ward.log.error_code, treating 0
 * as success. For Admission_Fees and Scholarship, binding can also copy the profile's fee
 * particulars into the student's fees structure.
 */
package miderex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import tgwardenlibrary.TGWardenLibrary;

/**
 * Full-screen frame whose two buttons must be used in order: fetch first, then bind.
 */
public class New_Bind_Student_Hostel_Fees_Profile extends javax.swing.JFrame {
/**
 * Read from the login screen's static field when this frame is built. The constructor calls
 * populate_menu on it, so if it is still null at that moment construction fails with a
 * NullPointerException.
 */
public glbUI glb= New_Login_MideRex.glb;
/**
 * Shared state for this screen: glbObj holds the profile lists, the current selection and
 * from_feature, and log carries error_code after each server call.
 */
public TGWardenLibrary ward=New_Login_MideRex.ward;
    public New_Bind_Student_Hostel_Fees_Profile() {
        initComponents();
        glb.populate_menu(this);
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Runs after initComponents and replaces the EXIT_ON_CLOSE set there, so closing the
        // window does nothing; the user leaves through the back arrow or a successful bind.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        
    }

    
    /**
     * Places every child at fixed pixel coordinates inside jPanel1, which the group layout then
     * stretches to fill the frame.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 98, 1356, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Get  Fees Profiles");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 200, 208, 38));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 200, 169, 38));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Bind  Fees Profile");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 200, 203, 38));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(297, 133, 990, 598));
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(34, 133, 202, 225));

        // getResource returns null when the image is not on the classpath, and ImageIcon then
        // throws, so this path must match a packaged resource.
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(23, 26, 63, 54));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Bind Fees Profile");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(599, 26, 301, 47));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1435, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 863, Short.MAX_VALUE)
        );

        pack();
    }                        

    /**
     * Fetches the frozen profiles the student may be bound to and lists them in the combo box,
     * stopping at the first call that reports a non-zero error_code.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
         // Stays disabled for the whole fetch; each error path re-enables it before returning.
         jButton1.setEnabled(false);
        final JDialog dlg=new JDialog();
        final JPanel sliderPanel=new JPanel();
        Label lb=new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel,BorderLayout.CENTER);
        dlg.add(lb,BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100,100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        // Showing a modal dialog blocks the calling thread until the dialog is hidden, so it is
        // shown from a new thread and this method can go on to the server calls. Every exit below
        // hides it.
        Thread t=new Thread(new Runnable(){
           @Override
           public void run(){
             dlg.setVisible(true);
           }
        });
        t.start();      
            
try{
// An IOException is only logged, and the outcome is still judged by error_code in the checks that
// follow.
ward.get_all_fees_profileids_from_server();//get all freezed profile ids
}catch(IOException ex){
Logger.getLogger(New_Bind_Student_Hostel_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);            
} 

// Codes are 101 for no connection and 2 for nothing found; the final non-zero check would also
// catch those two, so the specific checks must come first.
if(ward.log.error_code==101){
  jButton1.setEnabled(true);   
  dlg.setVisible(false);
  JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
  return;  
 }
if(ward.log.error_code==2){
   jButton1.setEnabled(true);   
   dlg.setVisible(false);   
   JOptionPane.showMessageDialog(null,"Profile Not Found!!");  
   return;
}

if(ward.log.error_code!=0){
   jButton1.setEnabled(true);   
   dlg.setVisible(false);   
   JOptionPane.showMessageDialog(null,"Something wrong with db!!");
   return;
} 

// freezed profile id loaded and now load et details of the same

try{
// Runs only after the id fetch above has reported success.
ward.load_freezed_institution_fees_profiles();
}catch(IOException ex){
Logger.getLogger(New_Bind_Student_Hostel_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);            
} 

if(ward.log.error_code==101){
jButton1.setEnabled(true);
dlg.setVisible(false);   
JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
return;  
}

if(ward.log.error_code==2){
     jButton1.setEnabled(true);    
     dlg.setVisible(false);
     JOptionPane.showMessageDialog(null,"Profile Not Found!!");
     return;
}

if(ward.log.error_code!=0){
    jButton1.setEnabled(true);   
    dlg.setVisible(false);   
    JOptionPane.showMessageDialog(null,"Something wrong with db!!");               
    return;
} 

ward.log.println("profile types======="+ward.glbObj.prof_type_lst);

// Drops profiles listed in profid_lst_details_abscent unless change_profile is set. The same index
// is removed from all three lists so they stay aligned, and indexOf finds only the first match, so
// a duplicated id leaves a later copy behind. Example: with ids [7, 9, 12] and 9 listed, index 1
// goes from each list, leaving [7, 12].
for(int i=0;i<ward.glbObj.profid_lst_details_abscent.size();i++){
int indx=ward.glbObj.freezed_fees_profid_lst.indexOf(ward.glbObj.profid_lst_details_abscent.get(i).toString());
if(indx> -1 && !ward.glbObj.change_profile){
ward.glbObj.freezed_fees_profid_lst.remove(indx);
ward.glbObj.freezed_fees_profile_lst.remove(indx);
ward.glbObj.prof_type_lst.remove(indx);
}
}

// Drops profiles listed in profid_lst_details_present whatever change_profile says, using the same
// aligned removal.
for(int i=0;i<ward.glbObj.profid_lst_details_present.size();i++){
int indx=ward.glbObj.freezed_fees_profid_lst.indexOf(ward.glbObj.profid_lst_details_present.get(i).toString());
if(indx> -1){
ward.glbObj.freezed_fees_profid_lst.remove(indx);
ward.glbObj.freezed_fees_profile_lst.remove(indx);
ward.glbObj.prof_type_lst.remove(indx);
}
}

jComboBox1.removeAllItems();
// The placeholder at index 0 shifts every profile by one: combo index i shows list entry i-1,
// which jButton2ActionPerformed relies on.
jComboBox1.addItem("Select");
for(int i=0;i<ward.glbObj.freezed_fees_profid_lst.size();i++)
jComboBox1.addItem(ward.glbObj.freezed_fees_profile_lst.get(i).toString());

jComboBox1.setSelectedIndex(0);
// On success jButton1 stays disabled, so the list is fetched once while this frame is open.
dlg.setVisible(false);
    }                                        

    /**
     * A change of selection needs no action here; the chosen index is read when the bind button is
     * pressed.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    }                                          

    /**
     * Binds the chosen profile, optionally checks amounts and copies fee particulars, then hands
     * over to the screen for from_feature.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
         jButton2.setEnabled(false);
        int indx=jComboBox1.getSelectedIndex();
        // -1 means the combo is empty because nothing has been fetched, and 0 is the Select
        // placeholder; both are refused and the button is re-enabled.
        if(indx==-1){
           jButton2.setEnabled(true);
           JOptionPane.showMessageDialog(null,"Please Select the Profile First!!");
           return;
        }
                
        if(indx==0){
           jButton2.setEnabled(true);
           JOptionPane.showMessageDialog(null,"Please Select the Profile First!!");
           return;
        }

    // Subtracting one undoes the placeholder offset. Example: combo index 3 picks entry 2 of each
    // parallel list.
    ward.glbObj.freezed_fees_profid_cur=ward.glbObj.freezed_fees_profid_lst.get(indx-1).toString();    
    ward.glbObj.freezed_fees_profile_cur=ward.glbObj.freezed_fees_profile_lst.get(indx-1).toString();
    ward.glbObj.freezed_fees_profile_type_cur=ward.glbObj.prof_type_lst.get(indx-1).toString();

    // When an existing profile is being replaced, what was already paid plus the concession must
    // fit within the new profile's total.
    if(ward.glbObj.change_profile){
    ward.log.println("fees paid by old profile is===="+ward.glbObj.feespaid);
    ward.log.println("Concession done by old profile is===="+ward.glbObj.concession_amount_cur);
    try{
        ward.get_total_profile_amount();//get total profile amount
    }catch(IOException ex){
    Logger.getLogger(New_Bind_Student_Hostel_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);            
    }

    if(ward.log.error_code!=0){
    jButton2.setEnabled(true);
    JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!!"); 
    return;
    }

    // Integer.parseInt throws NumberFormatException on non-integer text, so these fields must hold
    // plain whole numbers. Example: paid 4000 plus concession 1000 gives 5000, which is refused
    // against a total of 4500 but accepted against 5000, since only a strictly larger sum is
    // rejected.
    int tot_prof_amount=Integer.parseInt(ward.glbObj.total_prof_amount);    
    int fees_paid=Integer.parseInt(ward.glbObj.feespaid);
    int concession=Integer.parseInt(ward.glbObj.concession_amount_cur);
    int tot_amount=fees_paid+concession;

    if(tot_amount > tot_prof_amount){
    JOptionPane.showMessageDialog(null,"Sorry!! this profile cant be binded!! total amount exceeds profile amount!!!");
    // On refusal the user goes back to the admission fees details screen and this frame is hidden.
    New_Student_Admission_Fees_Details obj=new New_Student_Admission_Fees_Details();
    obj.setVisible(true);
    this.setVisible(false);
    return;
    }

    }
    
    // Same wait dialog as in the fetch, created only after the amount check passes, so a refused
    // change never shows it.
    final JDialog dlg=new JDialog();
    final JPanel sliderPanel=new JPanel();
    Label lb=new Label("Fetching Data From Server...");
    lb.setBackground(Color.WHITE);
    dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    dlg.setModal(true);
    dlg.add(sliderPanel,BorderLayout.CENTER);
    dlg.add(lb,BorderLayout.CENTER);
    dlg.pack();
    dlg.setLocation(100,100);
    dlg.setResizable(false);
    dlg.setTitle("Please Wait");
    dlg.setLocationRelativeTo(this);
    Thread t=new Thread(new Runnable(){
               @Override
               public void run(){
                  dlg.setVisible(true);
  }
});
t.start();          
       
       
        //bind the selected profile to the student
        try{
          // Runs after the current profile id, name and type have been stored in glbObj above.
          ward.bind_admission_fees_profile_to_student();
        }catch(IOException ex){
           Logger.getLogger(New_Bind_Student_Hostel_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);            
        } 

        if(ward.log.error_code!=0){
        jButton2.setEnabled(true);
        dlg.setVisible(false);
        JOptionPane.showMessageDialog(null,"Something went wrong with db or query!!");
        return;
        }      
        
    // Particulars are copied only for these two features and only when the chosen id is absent
    // from profid_lst_details_abscent. The three calls run in order, and each one runs only if the
    // previous one left error_code at 0.
    if(ward.glbObj.from_feature.equals("Admission_Fees") || ward.glbObj.from_feature.equals("Scholarship") ){
     if(ward.glbObj.profid_lst_details_abscent.indexOf(ward.glbObj.freezed_fees_profid_cur)>-1){
     }
     //if this is first time profile we have to enter fees structure details as well here
     if(ward.glbObj.profid_lst_details_abscent.indexOf(ward.glbObj.freezed_fees_profid_cur)==-1){
     //get profile particulars pfeesids
        try{
         ward.get_profile_pfeesids_ids_from_server();
        }catch(IOException ex){
        Logger.getLogger(New_Bind_Student_Hostel_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);            
        }

        if(ward.log.error_code==101){
        jButton2.setEnabled(true);
        dlg.setVisible(false);
        JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
        return; 
        }

        // Unlike the other exit paths, this one resets error_code to 0 after showing its message.
        if(ward.log.error_code==2){
        jButton2.setEnabled(true);
        dlg.setVisible(false);
        JOptionPane.showMessageDialog(null,"Sorry!!FATAL!! Freezed profile dosent have particurs in it!!");
        ward.log.error_code=0;
        return;  
        }

        if(ward.log.error_code!=0){
        jButton2.setEnabled(true);
        dlg.setVisible(false);
        JOptionPane.showMessageDialog(null,"Something went wrong");
        return;  
        }
        //get particulars for the selected pfeesids
         try{
           ward.get_fees_particulars_from_pfeesids();
         }catch(IOException ex){
         Logger.getLogger(New_Bind_Student_Hostel_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);            
         }

         if(ward.log.error_code==101){
         jButton2.setEnabled(true);
         dlg.setVisible(false);
         JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
         return; 
         }

         if(ward.log.error_code!=0){
         jButton2.setEnabled(true);
         dlg.setVisible(false);
         JOptionPane.showMessageDialog(null,"Something went wrong");
         return;  
         }
         //insert the particulars into db
         try{
         ward.insert_fees_profile_particulars_into_student_fees_structure_table();
         }catch(IOException ex){
         Logger.getLogger(New_Bind_Student_Hostel_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);            
         } 
  
         if(ward.log.error_code==101){
         jButton2.setEnabled(true);
         dlg.setVisible(false);
         JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
         return; 
         }

         if(ward.log.error_code!=0){
         jButton2.setEnabled(true);
         dlg.setVisible(false);
         JOptionPane.showMessageDialog(null,"Something went wrong");
         return;  
         }
         
        }
    }

    // Reached after a successful bind, whether or not particulars were copied.
    dlg.setVisible(false);
    JOptionPane.showMessageDialog(null,"Successfully Binded to Fees Profile");
       
    // With change_profile set, the new profile becomes the admission profile and the transaction
    // details screen opens; without it, the user returns to the admission fees details screen.
    if(ward.glbObj.from_feature.equals("Admission_Fees")){
    if(ward.glbObj.change_profile){
    ward.glbObj.adm_fees_profid=ward.glbObj.freezed_fees_profid_cur;
    ward.glbObj.cb_profile=ward.glbObj.freezed_fees_profile_cur;
    ward.glbObj.freezed_fees_profile_type_cur=ward.glbObj.freezed_fees_profile_type_cur;
    New_Student_AdmissionFees_Transaction_Details obj=new New_Student_AdmissionFees_Transaction_Details();
    obj.setVisible(true);
    this.setVisible(false);
    }

    if(!ward.glbObj.change_profile){
     New_Student_Admission_Fees_Details obj=new New_Student_Admission_Fees_Details();
     obj.setVisible(true);
     this.setVisible(false);
   }  
    }
    
    if(ward.glbObj.from_feature.equals("Scholarship")){
    New_Student_Admission_Fees_Details obj=new New_Student_Admission_Fees_Details();
    obj.setVisible(true);
    this.setVisible(false);
    }

    // These checks are separate ifs rather than an else chain, and a from_feature that matches
    // none of them leaves this frame visible.
    if(ward.glbObj.from_feature.equals("Transport")){
    New_Student_Transport_Fees_Payment_Details obj=new New_Student_Transport_Fees_Payment_Details();
    obj.setVisible(true);
    this.setVisible(false);
    }

    // The premises screen is used when warden_verticle is non_academic, and the student screen
    // otherwise.
    if(ward.glbObj.from_feature.equals("Hostel")){
    if(ward.glbObj.warden_verticle.equals("non_academic")){
    New_Premises_Hostel_Fees_Payment_Activity obj=new New_Premises_Hostel_Fees_Payment_Activity();
    obj.setVisible(true);
    this.setVisible(false);
    }else{
    New_Student_Hostel_Fees_Payment_Activity obj=new New_Student_Hostel_Fees_Payment_Activity();
    obj.setVisible(true);
    this.setVisible(false);
    }
    }
    
    if(ward.glbObj.from_feature.equals("Misc")){
    New_Student_Misc_Fees_Payment_Details obj=new New_Student_Misc_Fees_Payment_Details();
    obj.setVisible(true);
    this.setVisible(false);
    }  
    
    }                                        

    /**
     * Back arrow: uses the same mapping as after a bind, except that Admission_Fees always returns
     * to the admission fees details screen, whatever change_profile says.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {                                     
       // The label is disabled on the first click, and this check makes any later click do
       // nothing, so only one target screen is opened.
       if(!jLabel8.isEnabled()) return;
       jLabel8.setEnabled(false);       
                  
       if(ward.glbObj.from_feature.equals("Admission_Fees")){
        New_Student_Admission_Fees_Details obj=new New_Student_Admission_Fees_Details();
        obj.setVisible(true);
        this.setVisible(false);
        }
    
        if(ward.glbObj.from_feature.equals("Scholarship")){
        New_Student_Admission_Fees_Details obj=new New_Student_Admission_Fees_Details();
        obj.setVisible(true);
        this.setVisible(false);
        }

        if(ward.glbObj.from_feature.equals("Transport")){
        New_Student_Transport_Fees_Payment_Details obj=new New_Student_Transport_Fees_Payment_Details();
        obj.setVisible(true);
        this.setVisible(false);
        }

        if(ward.glbObj.from_feature.equals("Hostel")){
        if(ward.glbObj.warden_verticle.equals("non_academic")){
        New_Premises_Hostel_Fees_Payment_Activity obj=new New_Premises_Hostel_Fees_Payment_Activity();
        obj.setVisible(true);
        this.setVisible(false);
        }else{
        New_Student_Hostel_Fees_Payment_Activity obj=new New_Student_Hostel_Fees_Payment_Activity();
        obj.setVisible(true);
        this.setVisible(false);
        }
        }
    
        if(ward.glbObj.from_feature.equals("Misc")){
        New_Student_Misc_Fees_Payment_Details obj=new New_Student_Misc_Fees_Payment_Details();
        obj.setVisible(true);
        this.setVisible(false);       
  }                                  
    }

    /**
     * Tries the Nimbus look and feel, logs the failure and keeps the default if it cannot be set,
     * then builds the frame on the event dispatch thread.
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
            java.util.logging.Logger.getLogger(New_Bind_Student_Hostel_Fees_Profile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Bind_Student_Hostel_Fees_Profile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Bind_Student_Hostel_Fees_Profile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Bind_Student_Hostel_Fees_Profile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Bind_Student_Hostel_Fees_Profile().setVisible(true);
            }
        });
    }

     private javax.swing.JButton jButton1;
     private javax.swing.JButton jButton2;
     /**
      * After a fetch it holds Select at index 0 followed by the profile names, so its index minus
      * one addresses the glbObj lists.
      */
     private javax.swing.JComboBox jComboBox1;
     private javax.swing.JLabel jLabel1;
     private javax.swing.JLabel jLabel3;
     private javax.swing.JLabel jLabel8;
     private javax.swing.JPanel jPanel1;
     private javax.swing.JPanel jPanel2;
     private javax.swing.JSeparator jSeparator1;


    
}
