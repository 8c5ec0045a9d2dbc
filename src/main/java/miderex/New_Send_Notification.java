/*
 * Swing form that takes a subject and a message and sends them as a notification through the
 * shared TGAdminLib object, then returns to the recipient screen named by
 * admin.glbObj.intent_back. The constructor builds the layout, lets glbUI fill the menu and shows
 * the noti_type left by the previous screen as the heading. On send, both text areas must be
 * non-empty; the handler stores the epoch time, the date and the escaped text in admin.glbObj,
 * then calls send_g_notification once, or once per id in muti_usrids for the three multi-recipient
 * modes. Sending and navigation both read state that earlier screens leave in admin.glbObj, so
 * intent_back, noti_type and, for multi modes, muti_usrids must be set before this frame is built.
 */
package miderex;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgadminlibrary.TGAdminLib;

/**
 * All widgets are private fields created in initComponents, and each listener is an anonymous
 * class that forwards to a private handler method.
 */
public class New_Send_Notification extends javax.swing.JFrame {
 /**
  * Both fields read statics from New_Login_MideRex when the frame is built, so login must have
  * set them first; every screen shares the same objects.
  */
 public glbUI glb= New_Login_MideRex.glb;
   public TGAdminLib admin =New_Login_MideRex.admin; 
    
    public New_Send_Notification() {
        // Components are created first so the frame is fully built before the menu is populated on
        // it.
        initComponents();
    glb.populate_menu(New_Send_Notification.this);
    
   // Overrides the EXIT_ON_CLOSE set in initComponents, so the window close button does nothing
   // and the back arrow or a successful send is the way off this screen.
   setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
   // Full-screen size replaces the size pack() computed at the end of initComponents.
   setSize(Toolkit.getDefaultToolkit().getScreenSize());
  // Replaces the design-time heading text with the type chosen on the previous screen.
  jLabel5.setText(admin.glbObj.noti_type);  
  
    }

    @SuppressWarnings("unchecked")
  
    private void initComponents() {

// Builds the tree: jScrollPane3 wraps jPanel1, which holds the heading, back arrow, icon,
// separator and the inner jPanel2 with the subject area, message area and send button; both panels
// use absolute positions.
jScrollPane3 = new JScrollPane();
        jPanel1 = new JPanel();
        jSeparator1 = new JSeparator();
        jPanel2 = new JPanel();
        jLabel3 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jLabel4 = new JLabel();
        jScrollPane2 = new JScrollPane();
        jTextArea2 = new JTextArea();
        jButton1 = new JButton();
        jLabel2 = new JLabel();
        jLabel5 = new JLabel();
        jLabel1 = new JLabel();
        jLabel6 = new JLabel();

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jPanel1.setBackground(new Color(0, 153, 153));
        jPanel1.setLayout(new AbsoluteLayout());
        jPanel1.add(jSeparator1, new AbsoluteConstraints(0, 79, 1370, 10));

        jPanel2.setBackground(new Color(0, 153, 153));
        jPanel2.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jPanel2.setLayout(new AbsoluteLayout());

        jLabel3.setFont(new Font("Times New Roman", 0, 14));
        jLabel3.setForeground(new Color(255, 255, 255));
        jLabel3.setText("Subject:");
        jPanel2.add(jLabel3, new AbsoluteConstraints(319, 89, -1, -1));

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new Font("Times New Roman", 0, 14));
        jTextArea1.setRows(5);
        jTextArea1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jTextArea1KeyTyped(evt);
            }
        });
        jScrollPane1.setViewportView(jTextArea1);

        jPanel2.add(jScrollPane1, new AbsoluteConstraints(319, 117, 341, -1));

        jLabel4.setFont(new Font("Times New Roman", 0, 14));
        jLabel4.setForeground(new Color(255, 255, 255));
        jLabel4.setText("Notification Message:");
        jPanel2.add(jLabel4, new AbsoluteConstraints(319, 226, -1, -1));

        jTextArea2.setColumns(20);
        jTextArea2.setFont(new Font("Times New Roman", 0, 14));
        jTextArea2.setRows(5);
        jScrollPane2.setViewportView(jTextArea2);

        jPanel2.add(jScrollPane2, new AbsoluteConstraints(319, 278, 341, 129));

        jButton1.setFont(new Font("Times New Roman", 0, 14));
        jButton1.setText("Send Notification");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new AbsoluteConstraints(384, 449, 223, 33));
        // jLabel2 is added with no text or icon and is not given any in this class.
        jPanel2.add(jLabel2, new AbsoluteConstraints(136, 46, 893, 32));

        // Width -1 lets the inner panel take its preferred width, while its height is fixed at
        // 590.
        jPanel1.add(jPanel2, new AbsoluteConstraints(280, 107, -1, 590));

        jLabel5.setFont(new Font("Tahoma", 1, 18));
        jLabel5.setForeground(new Color(255, 255, 255));
        jLabel5.setText("Notification To All Teachers");
        jPanel1.add(jLabel5, new AbsoluteConstraints(565, 20, 442, 46));

        // Both images are loaded from the classpath under /img.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); 
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new AbsoluteConstraints(29, 23, 54, 46));

        jLabel6.setIcon(new ImageIcon(getClass().getResource("/img/Faculty.png"))); 
        jPanel1.add(jLabel6, new AbsoluteConstraints(48, 147, 164, 157));

        jScrollPane3.setViewportView(jPanel1);

        // GroupLayout stretches the outer scroll pane to fill the content pane in both directions,
        // so the absolute-layout panel scrolls when the window is smaller than it.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 735, Short.MAX_VALUE)
        );

        pack();
    }                        

    private void jButton1ActionPerformed(ActionEvent evt) {                                         
    // isEmpty only rejects zero-length text, so a subject of just spaces passes this check.
    if(jTextArea1.getText().isEmpty()){
     JOptionPane.showMessageDialog(null, "Please Enter the Subject...");
    return; 
    }
    
    if(jTextArea2.getText().isEmpty()){
     JOptionPane.showMessageDialog(null, "Please Enter the Notification Message...");
    return; 
    }
    // Epoch milliseconds are stored as a decimal string, for example 1234 becomes "1234".
    long millis=new java.util.Date().getTime();
    admin.glbObj.nepoch=millis+"";
      
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
      // Formatted in the default time zone as year-month-day with zero-padded fields.
      String notificationdate = dateFormat.format(new Date()); 
      admin.glbObj.notification_date=notificationdate;
      
       // Both texts go through replaceSpecial before being stored, so the logged values are the
       // processed forms, not the raw input.
       admin.glbObj.noti_subject_cur = admin.log.replaceSpecial(jTextArea1.getText().toString());
        admin.log.println("Subject====="+admin.glbObj.noti_subject_cur);
       admin.glbObj.noti_message_cur= admin.log.replaceSpecial(jTextArea2.getText().toString());
        admin.log.println("Notification Message===="+admin.glbObj.noti_message_cur);
	  
    
    // multi-recipient screens send one notification per selected user id
    boolean failed=false;
    // Exact string match on three mode names; any other intent_back, including the single and
    // all-recipient modes, falls to the single send below, which relies on whatever recipient
    // fields the earlier screen set.
    if(admin.glbObj.intent_back.equals("MultiParent") || admin.glbObj.intent_back.equals("MultiStudent") || admin.glbObj.intent_back.equals("MultipleTeacher") ){
    // With an empty muti_usrids no send happens, failed stays false and the success message is
    // still shown.
    for(int i=0;i<admin.glbObj.muti_usrids.size();i++){
    
    // ntouid is overwritten on each pass, so after the loop it holds the last id in the list.
    admin.glbObj.ntouid = admin.glbObj.muti_usrids.get(i).toString();
    try {
        admin.send_g_notification();
    } catch (IOException e) {
        e.printStackTrace();
        failed=true;
    }
    // Checked after every call and the loop does not stop, so later ids are still tried after one
    // fails.
    if(admin.log.error_code!=0) failed=true;
    
    }
    
    }
    else{
       try {
        admin.send_g_notification();
    } catch (IOException e) {
        e.printStackTrace();
        failed=true;
    }
    if(admin.log.error_code!=0) failed=true;
    
    }
       
       // Success is shown only when every send went through; the form then goes back to the
       // screen named by intent_back, as its back arrow does.
       if(failed){
       // On failure the frame stays open with both texts kept; sending again in a multi mode
       // repeats the send for every id, including those that went through.
       JOptionPane.showMessageDialog(null, "Something went wrong, Notification not sent!!!");
       return;
       }
       JOptionPane.showMessageDialog(null, "Notification Sent Successfully!!!!!");
                                  // Passing null is fine here because the back-arrow handler never
                                  // reads its event.
                                  jLabel1MouseClicked(null);
                                  // Fields are cleared after navigation, while the frame is
                                  // already hidden.
                                  jTextArea1.setText("");
                                  jTextArea2.setText(""); 
    }                                        

    private void jLabel1MouseClicked(MouseEvent evt) {                                     
      // The enabled flag acts as a once-only guard: after the first click the label stays
      // disabled, so repeated clicks do nothing even if no branch below matches.
      if(!jLabel1.isEnabled()) return;
      jLabel1.setEnabled(false);
     // Independent ifs rather than else-if; the names are distinct so at most one branch runs, and
     // an unknown intent_back leaves this frame visible with the arrow disabled.
     if(admin.glbObj.intent_back.equals("AllTeachers")){ 
      // Each branch builds a fresh target screen instead of reusing an earlier instance.
      New_Notification_Welcome obj = new New_Notification_Welcome();
                                  obj.setVisible(true);
                                  setVisible(false); 
     }
     if(admin.glbObj.intent_back.equals("AllStudents")){ 
     New_Notification_To_Students obj = new New_Notification_To_Students();
                                  obj.setVisible(true);
                                  setVisible(false); 
     }
     if(admin.glbObj.intent_back.equals("AllParents")){ 
     New_Notification_To_All_Parents obj = new New_Notification_To_All_Parents();
                                  obj.setVisible(true);
                                  setVisible(false); 
     }
     if(admin.glbObj.intent_back.equals("ATeacher")){ 
     New_Notification_To_A_Teacher obj = new New_Notification_To_A_Teacher();
                                  obj.setVisible(true);
                                  setVisible(false); 
     }
     if(admin.glbObj.intent_back.equals("AStudent")){ 
     New_Notification_To_A_Student obj = new New_Notification_To_A_Student();
                                  obj.setVisible(true);
                                  setVisible(false); 
     }
     if(admin.glbObj.intent_back.equals("AParent")){ 
     New_Notification_To_A_Parent obj = new New_Notification_To_A_Parent();
                                  obj.setVisible(true);
                                  setVisible(false); 
     }
     if(admin.glbObj.intent_back.equals("MultiParent")){ 
     New_Notification_To_Multiple_Parents obj = new New_Notification_To_Multiple_Parents();
                                  obj.setVisible(true);
                                  setVisible(false); 
     }
     if(admin.glbObj.intent_back.equals("MultiStudent")){ 
     New_Notification_To_Multiple_Students obj = new New_Notification_To_Multiple_Students();
                                  obj.setVisible(true);
                                  setVisible(false); 
     }
     if(admin.glbObj.intent_back.equals("MultipleTeacher")){ 
     New_Notification_To_Multiple_Teachers obj = new New_Notification_To_Multiple_Teachers();
                                  obj.setVisible(true);
                                  setVisible(false); 
     }
     
    }                                    

    private void jTextArea1KeyTyped(KeyEvent evt) {                                    
    
    }                                   

      /**
       * Standalone entry point; it still needs the statics from New_Login_MideRex to be set
       * for the constructor to work.
       */
      public static void main(String args[]) {
      
        // Switches to Nimbus if it is installed; otherwise the default look and feel stays, and
        // any failure is logged without stopping startup.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Send_Notification.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Send_Notification.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Send_Notification.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Send_Notification.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        // The frame is created on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Send_Notification().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                    
    private JButton jButton1;
    /**
     * Back-arrow label; its enabled state is the guard used in jLabel1MouseClicked.
     */
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    /**
     * Heading label whose text is set from noti_type in the constructor.
     */
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JSeparator jSeparator1;
    /**
     * Subject input, required non-empty before sending.
     */
    private JTextArea jTextArea1;
    /**
     * Message body input, checked only after the subject passes.
     */
    private JTextArea jTextArea2;
    // End of variables declaration                   
}
