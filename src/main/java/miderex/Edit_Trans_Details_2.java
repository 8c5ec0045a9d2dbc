/*
 * Swing screen for editing one fee transaction that another screen has already loaded into
 * admin.glbObj. The screen shows that transaction's head, remark, paid amount, demand and date.
 * The left panel edits the date and remark: it writes them back into admin.glbObj and calls
 * admin.FeesObj.update_transaction_details. The right panel replaces the stored amount through
 * direct update statements passed to non_select_incm_all. After a successful action, or on the
 * back arrow, the frame hides itself and opens one of three follow-up screens, chosen by the
 * edit_from_old and other_income flags, and clears the flag it used. The caller must fill
 * admin.glbObj before creating the frame, because the constructor reads those fields immediately.
 */
package miderex;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UIManager.LookAndFeelInfo;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;

import tgadminlibrary.TGAdminLib;

public class Edit_Trans_Details_2 extends JFrame {
    
    /**
     * Both references are copied from static fields of New_Login_MideRex when the frame is built.
     * The constructor dereferences admin at once, so that field must be set before this class is
     * instantiated.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin = New_Login_MideRex.admin;
    
   
    /**
     * initComponents must run first because every label and field is null until it does. The rest
     * of the constructor only overwrites the "-" placeholders with values taken from admin.glbObj.
     */
    public Edit_Trans_Details_2(){
        initComponents();
        jLabel15.setText(admin.glbObj.j_head);
        jLabel8.setText(admin.glbObj.trans_remark);
        jLabel12.setText(admin.glbObj.j_paid_amount_cur);
        // Remaining is demand minus paid and is computed only when rep_enttype equals "3". For
        // example, demand "1500" and paid "600" give 900.0, shown in Float's string form. Both
        // strings must parse as numbers, or a NumberFormatException escapes the constructor.
        if(admin.glbObj.rep_enttype.equals("3")){
            float rem = Float.parseFloat(admin.glbObj.j_demand) - Float.parseFloat(admin.glbObj.j_paid_amount_cur);
            jLabel17.setText(rem+"");
        }else{
            jLabel17.setText("-");
        }
        jLabel11.setText(admin.glbObj.j_demand);
        jTextField4.setText(admin.glbObj.trans_remark);
        // For rep_enttype "3" the remark field is locked while the date chooser and update button
        // stay active. In every other case the else branch below does the reverse: it disables the
        // date and the button and leaves the remark editable.
        if(admin.glbObj.rep_enttype.equals("3")){ jTextField4.setEnabled(false); }
        if(admin.glbObj.rep_enttype.equals("3")){  
        
        // transaction_date stays null if neither pattern matches. setDate(null) then leaves the
        // chooser empty, and the update handler refuses to proceed with an empty date.
        Date transaction_date = null;
            
            // The stored date may use either '-' or '/' as separator
            boolean except = false;
            // The dash pattern is tried first. SimpleDateFormat is lenient by default, so an
            // out-of-range month or day rolls over into a later date instead of throwing.
            try { 
                    transaction_date = new SimpleDateFormat("yyyy-MM-dd").parse(admin.glbObj.transdate_cur); 
                } catch (ParseException ex) {
                    except = true;
                        Logger.getLogger(Edit_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    // The slash pattern is tried only after the dash pattern failed. except is
                    // reset on success so that no warning dialog is shown.
                    if(except){
                      
                    
                    try 
                    { 
                        transaction_date = new SimpleDateFormat("yyyy/MM/dd").parse(admin.glbObj.transdate_cur);  
                        except = false;
                    } catch (ParseException ex) {
                        except = true;
                        Logger.getLogger(Edit_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    }
                    
                    // Both patterns failed: the user is warned, but the frame still opens with an
                    // empty date chooser.
                    if(except){ JOptionPane.showMessageDialog(null, "Invalid Date format");}
                    
                jDateChooser3.setDate(transaction_date);
    
    }else{
        // With the date chooser and update button disabled, only the amount panel on the right can
        // change anything for this entry type.
        jDateChooser3.setEnabled(false);
        jButton1.setEnabled(false);
        
    }
    
        
       
    }

    /**
     * Lays out two panels with fixed pixel bounds on AbsoluteLayout, then wires the two buttons
     * and the back-arrow label to their handlers.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel5 = new JPanel();
        jLabel28 = new JLabel();
        jTextField4 = new JTextField();
        jLabel4 = new JLabel();
        jDateChooser3 = new JDateChooser();
        jButton1 = new JButton();
        jLabel13 = new JLabel();
        jLabel3 = new JLabel();
        jSeparator1 = new JSeparator();
        jPanel2 = new JPanel();
        jLabel6 = new JLabel();
        jLabel9 = new JLabel();
        jLabel8 = new JLabel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel14 = new JLabel();
        jLabel12 = new JLabel();
        jLabel5 = new JLabel();
        jLabel15 = new JLabel();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jLabel19 = new JLabel();
        jTextField1 = new JTextField();
        jButton2 = new JButton();
        jLabel1 = new JLabel();

        // Closing this window ends the whole application, not just this screen.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel5.setBackground(new Color(0, 153, 153));
        jPanel5.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel28.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel28.setForeground(new Color(255, 255, 255));
        jLabel28.setText("REMARK:");
        jPanel5.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 110, 30));
        jPanel5.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, 438, 30));

        jLabel4.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new Color(255, 255, 255));
        jLabel4.setText("Transaction Date :");
        jPanel5.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 110, 30));

        // The display pattern matches the first pattern the constructor tries, so a date stored
        // with dashes is shown in the same form.
        jDateChooser3.setDateFormatString("yyyy-MM-dd");
        jPanel5.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 160, 30));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 100, 620, 110));

        jButton1.setText("Update Transaction Details");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 220, 196, 33));

        // getResource returns null when the image is not on the classpath, and ImageIcon's URL
        // constructor then throws. The frame therefore cannot be built without this resource.
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel13.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 0, 63, 50));

        jLabel3.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jLabel3.setForeground(new Color(255, 255, 255));
        jLabel3.setText("Edit Transaction Details");
        // jLabel3 is the title, but its enabled state also serves as the one-shot guard in
        // jLabel13MouseClicked.
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(631, 12, 345, 30));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 53, 1403, 10));

        jPanel2.setBackground(new Color(0, 153, 153));
        jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setForeground(new Color(255, 255, 255));
        jLabel6.setText("HEAD:");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 60, 56, 30));

        jLabel9.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new Color(255, 255, 255));
        jLabel9.setText("REMARK:");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 100, -1, 30));

        jLabel8.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel8.setForeground(new Color(255, 255, 255));
        jLabel8.setText("-");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 100, 194, 30));

        jLabel10.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel10.setForeground(new Color(255, 255, 255));
        jLabel10.setText("DEMAND:");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 230, -1, 30));

        jLabel11.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setForeground(new Color(255, 255, 255));
        jLabel11.setText("-");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 230, 180, 30));

        jLabel14.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel14.setForeground(new Color(255, 255, 255));
        jLabel14.setText("PAID:");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 140, 62, 30));

        jLabel12.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel12.setForeground(new Color(255, 255, 255));
        jLabel12.setText("-");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 140, 194, 30));

        jLabel5.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setForeground(new Color(255, 255, 255));
        jLabel5.setText("CHANGE DEMAND:");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, 130, 30));

        jLabel15.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel15.setForeground(new Color(255, 255, 255));
        jLabel15.setText("-");
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 60, 194, 30));

        jLabel16.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel16.setForeground(new Color(255, 255, 255));
        jLabel16.setText("REMAINING:");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 180, 100, 30));

        jLabel17.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel17.setForeground(new Color(255, 255, 255));
        jLabel17.setText("-");
        jPanel2.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 180, 194, 30));

        jLabel19.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel19.setForeground(new Color(255, 255, 255));
        jLabel19.setText("NEW AMOUNT:");
        jPanel2.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 280, 100, 30));
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 280, 110, 30));

        jButton2.setText("Update");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 280, 150, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 100, 640, 400));

        jLabel1.setText("jLabel1");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1370, 780, -1, -1));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, -1, -1, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, -1, -1, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Validates the chosen date, then stores it and the remark in admin.glbObj and calls
     * update_transaction_details. update_remark is set true before the call and cleared only on
     * success.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {                                         
        
        admin.glbObj.update_remark = true;
         Date tdate = null; 
         tdate  = jDateChooser3.getDate();
        
        if(tdate == null)  {
            JOptionPane.showMessageDialog(null, "Please Enter Fees Payment Date");
            return;
        }
                
                // The current moment is compared with the exact instant held by the chooser. Only
                // an instant later than now is refused.
                Date todaydate = new Date();
                
                if(todaydate.before(tdate))
               {
                JOptionPane.showMessageDialog(null, "Future Fees Payment Date not allowed!!!");
                return;
                }
        
        // The date is saved with slashes in yyyy/MM/dd form, which the constructor's second
        // pattern reads back. todays_date and todays_day come from the same date; the day is the
        // English short weekday name, such as "Mon".
        DateFormat tdf = new SimpleDateFormat("yyyy/MM/dd"); 
        String tnewDateString = tdf.format(tdate);
        admin.glbObj.fees_trans_date = tnewDateString;
        admin.glbObj.todays_date = admin.glbObj.fees_trans_date;
        admin.glbObj.todays_day     = new SimpleDateFormat("EE", Locale.ENGLISH).format(tdate.getTime());
        
        String remark = jTextField4.getText().toString();
        
        // An empty remark is stored as "NA". Any other text goes through admin.log.replaceSpecial
        // before being stored.
        if(remark.length() == 0){ admin.glbObj.trans_remark = "NA"; }
        else { admin.glbObj.trans_remark = admin.log.replaceSpecial(remark); }
        
        // An IOException is only logged, and control continues to the error_code check below.
        try {
                admin.FeesObj.update_transaction_details();
            } catch (IOException ex) {
                Logger.getLogger(Edit_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
            }
        // On failure update_remark stays true and the frame stays open, so the user can try again.
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query");
            return;
        }
        else{
            
            admin.glbObj.update_remark = false;
            admin.glbObj.transaction_op = "";
            
            // edit_from_old is checked before other_income. If both are true, only edit_from_old
            // is cleared and the admission transaction screen opens. The flag that decided the
            // route is reset before leaving.
            if(admin.glbObj.edit_from_old){ 
                admin.glbObj.edit_from_old = false;
                New_Student_Admission_Fees_Transaction_Latest obj = new New_Student_Admission_Fees_Transaction_Latest(); obj.setVisible(true); this.setVisible(false); }
            else if(admin.glbObj.other_income){ 
                admin.glbObj.other_income = false;
                New_Insnt_Other_Income_Expense_Optimized obj = new New_Insnt_Other_Income_Expense_Optimized(); obj.setVisible(true); this.setVisible(false); }
            else {
                New_Student_All_Fee_Collection_Details_Optimized_latest obj = new New_Student_All_Fee_Collection_Details_Optimized_latest();
                obj.setVisible(true);
                this.setVisible(false);
            }
        
    }
    }

    /**
     * Leaves without saving. It clears update_remark and transaction_op, then routes with the same
     * priority as the update handler.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {                                      
        
        // Disabling the title label lets this handler run at most once, so a second click cannot
        // open another follow-up screen.
        if(jLabel3.isEnabled() == false)
        { return ; }
        
        jLabel3.setEnabled(false);
        admin.glbObj.update_remark = false;
        admin.glbObj.transaction_op = "";
        
            if(admin.glbObj.edit_from_old){ 
                admin.glbObj.edit_from_old = false;
                New_Student_Admission_Fees_Transaction_Latest obj = new New_Student_Admission_Fees_Transaction_Latest(); obj.setVisible(true); this.setVisible(false); }
            else if(admin.glbObj.other_income){ 
                admin.glbObj.other_income = false;
                New_Insnt_Other_Income_Expense_Optimized obj = new New_Insnt_Other_Income_Expense_Optimized(); obj.setVisible(true); this.setVisible(false); }
            else {
                New_Student_All_Fee_Collection_Details_Optimized_latest obj = new New_Student_All_Fee_Collection_Details_Optimized_latest();
                obj.setVisible(true);
                this.setVisible(false);
            }    
    } 
     
    /**
     * Replaces the transaction amount with the typed value. A value below the paid amount shown in
     * jLabel12 is refused.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {                                         
        String new_amnt = jTextField1.getText().toString();
        
        if(new_amnt.length() == 0){ JOptionPane.showMessageDialog(null, "Please enter the new amount"); return; }
        
        String paid = jLabel12.getText().toString();
        
        // Both values are parsed as float and truncated toward zero, so "1250.75" becomes 1250 for
        // both the comparison and the stored value. With 600 paid, 500 is rejected and 600 is
        // accepted. Text that is not a number throws NumberFormatException out of the handler.
        int n_amnt = (int)Float.parseFloat(new_amnt);
        int pd = (int)Float.parseFloat(paid);
        
        if(n_amnt < pd){ JOptionPane.showMessageDialog(null, "Sorry u cannot reduced the demand less than the distributed amount"); return; }
        
        // Both branches build the same statement, which sets feespaid on the row whose sftransid
        // matches sftransid_cur.
        String query = "";
        if(admin.glbObj.other_income){
                query = "update trueguide.tstudfeestranstbl set feespaid='"+n_amnt+"' where sftransid='"+admin.glbObj.sftransid_cur+"'";
            }
            else {
                query = "update trueguide.tstudfeestranstbl set feespaid='"+n_amnt+"' where sftransid='"+admin.glbObj.sftransid_cur+"'";
            }
        admin.FeesObj.non_select_incm_all(query);
        
        if(admin.log.error_code != 0){ JOptionPane.showMessageDialog(null, "Something went wrong"); return; }
        
        // For rep_enttype "3" outside other income, the student's fee-structure amount for
        // j_pfeesid and selected_studid is set to the same value. If this second statement fails,
        // the first update has already run and the frame stays open.
        if(admin.glbObj.rep_enttype.equals("3") && !admin.glbObj.other_income){
            query = "update trueguide.tstudfeestructuretbl set amount='"+n_amnt+"' where pfeesid='"+admin.glbObj.j_pfeesid+"' and studid='"
                                        +admin.glbObj.selected_studid+"'";
                admin.FeesObj.non_select_incm_all(query);
                if(admin.log.error_code != 0){ JOptionPane.showMessageDialog(null, "Something went wrong"); return; }
        }
        
        JOptionPane.showMessageDialog(null, "Demand chenaged successfully");
        
        // Unlike the other two routings, this one ignores edit_from_old and goes only by
        // other_income.
        if(admin.glbObj.other_income){ 
                admin.glbObj.other_income = false;
                New_Insnt_Other_Income_Expense_Optimized obj = new New_Insnt_Other_Income_Expense_Optimized(); obj.setVisible(true); this.setVisible(false); }
            else {
                New_Student_All_Fee_Collection_Details_Optimized_latest obj = new New_Student_All_Fee_Collection_Details_Optimized_latest();
                obj.setVisible(true);
                this.setVisible(false);
            }                                     
    }                   

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Nimbus is applied when installed; otherwise the default look and feel stays. Each
            // exception is only logged.
            for (LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Edit_Trans_Details_2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Edit_Trans_Details_2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Edit_Trans_Details_2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Edit_Trans_Details_2.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Run on the event dispatch thread. Even standalone, this still needs
                // New_Login_MideRex.admin and its glbObj fields set, since the constructor reads
                // them at once.
                new Edit_Trans_Details_2().setVisible(true);
                
            }
        });
    }

    // Variables declaration - do not modify                     
    private JButton jButton1;
    private JButton jButton2;
    /**
     * Holds the transaction date that jButton1ActionPerformed reads and validates.
     */
    private JDateChooser jDateChooser3;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    /**
     * Holds the paid amount as text. jButton2ActionPerformed parses it back as the lower limit for
     * a new amount.
     */
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    /**
     * Shows demand minus paid for rep_enttype "3", otherwise "-".
     */
    private JLabel jLabel17;
    private JLabel jLabel19;
    private JLabel jLabel28;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel5;
    private JSeparator jSeparator1;
    /**
     * Input for the new amount, read only by jButton2ActionPerformed.
     */
    private JTextField jTextField1;
    /**
     * Remark input; jButton1ActionPerformed stores it as "NA" when empty.
     */
    private JTextField jTextField4;
    // End of variables declaration                   
}
