package miderex;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgadminlibrary.TGAdminLib;

public class New_Goal_Setting_marks_Card extends javax.swing.JFrame {
        /**
         * The admin handle is copied once from the login screen's static field when this frame is
         * built, so the login must have set it first; a later change there is not seen here.
         */
        public TGAdminLib admin = New_Login_MideRex.admin;       
     /**
      * Every result list starts as null and stays null until a load assigns it, so any reader must
      * handle null rather than an empty list.
      */
     private List tot_mrks_lst = null;
       
        private List bccp_lst = null;
        private List accp_lst = null;
     private List bccpcnt_lst = null;
        private List accpcnt_lst = null;
        private List tot_std_lst = null;
        private List objective_BCCA_COUNT_LST = null;
        private List objective_ACCA_COUNT_LST = null;
        private List OBJ_BCCAgg_lst = null;
        private List teacher_name_lst = null;
        private List all_exm_lst = null;
        private List all_exm_avg_lst = null;
        private List BL_agg_lst = null;
    private List BL_cnt_lst = null;
    private List BL_cnpt_agg_lst = null;
    private List BL_obj_agg_lst = null;
   
     /**
      * The grade strings start empty, not null, so they can be concatenated or compared before any
      * grade is computed.
      */
     private String Exmgrd = "";
     private String Exm_bccp_grd = "";
     private String Exm_accp_grd = "";
     private String bccpcnt_grd = "";
     private String accp_cnt_grd = "";
     private String bccp_cnt_grd = "";
     private String OBJ_BCCA_count_grd = "";
     private String OBJ_ACCA_count_grd = "";
     private String OBJ_BCCA_grd = "";
     private String OBJ_ACCA_grd = "";
     private String OBJ_OverAll_grd = "";
     private String seriousness = "";
      private String BL_OvrAL_grd = "";
      private String BL_cnt_grd= "";
      private String BL_cnpt_agg_grd = "";
      private String BL_obj_agg_grd = "";
 
    private String  concept_BCCAgg_grd= "";
    private String agg ="";
    /**
     * The five labels are fixed, and their positions form the order in which the grade models are
     * presented.
     */
    private List<String> models = Arrays.asList("Overall %", "Below Critical(BC) Aggegate %", "Above Critical(AC) Aggegate %","Below Critical(BC) Count %","Above Critical(AC) Count %");
         private List<String> Exms = null;
         private List<String> concepts = null;
         private List<String> objectives = null;
         private List<String> OBJ_BCCA_lst = null;
         private List<String> OBJ_ACCA_lst = null;
         private List<String> Exms1 = null;
         private List<String> concepts1 = null;
         private List<String> objectives1 = null;
        private String concet_overall_grd = "";
        private String concept_BCCA_grd = "";
        private String concept_ACCA_grd = "";
        private String concept_BCCA__count_grd = "";
        private String concept_ACCA_count_grd = "";
        private List<String> cnpt_overall_lst = null;
        private List<String> cnpt_BCCA_lst = null;
        private List<String> cnpt_ACCA_lst = null;
         private List<String> concept_BCCA__count_grd_lst = null;
         private List<String> cnpt_ACCA_count_lst = null;
     private List<String> cnpt_overAll_count_lst = null;
    private List percentage_lst  = null;
    private List concept_name_lst = null;
    private List res_stts_lst = null;
    private List count_lst = null;
    private List examname_lst = null;
    private List bcc_cnt_lst = null;
    private List bcexm_lst = null;
    private List acc_cnt_lst = null;
    private List acexm_lst = null;
    private List BrL_cnt_lst = null;
    private List BL_exmname = null;
     private int Y = 0;


    /**
     * Creates new form New_Goal_Setting_marks_Card
     */
    public New_Goal_Setting_marks_Card() {
        // The fields must exist before the defaults below are written, so the generated layout has
        // to run first.
        initComponents();
        // jTextField1 sits beside the first "Below Critcal %" label at (230, 90), not beside the
        // first concept field.
        jTextField1.setText("45");
        // jTextField2 sits at (640, 90) beside "Concept Below Critical %", so field numbers do not
        // follow screen order.
        jTextField2.setText("45");
        // jTextField3 sits at (640, 130) beside "Concept Above Critical %".
        jTextField3.setText("65");
        // jTextField4 sits at (230, 140) beside the second "Below Critcal %" label, so each column
        // holds a 45 default above a 65 default.
        jTextField4.setText("65");
        // The explanation block is included unless the user clears this box.
        jCheckBox1.setSelected(true);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jButton17 = new JButton();
        jComboBox5 = new JComboBox<>();
        jButton6 = new JButton();
        jComboBox4 = new JComboBox<>();
        jComboBox2 = new JComboBox<>();
        jButton8 = new JButton();
        jButton12 = new JButton();
        jComboBox6 = new JComboBox<>();
        jButton1 = new JButton();
        jLabel2 = new JLabel();
        jTextField1 = new JTextField();
        jLabel3 = new JLabel();
        jTextField2 = new JTextField();
        jTextField3 = new JTextField();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jTextField4 = new JTextField();
        jButton2 = new JButton();
        jCheckBox1 = new JCheckBox();
        jPanel3 = new JPanel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel1 = new JLabel();

        // Closing this window ends the whole application, not just this form.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jPanel1.setBackground(new Color(0, 153, 153));
        // Bevel type 0 is the raised style.
        jPanel1.setBorder(BorderFactory.createBevelBorder(0));
        jPanel1.setForeground(new Color(0, 153, 153));

        jPanel2.setBackground(new Color(0, 153, 153));
        jPanel2.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(0), new MatteBorder(null)));
        // AbsoluteLayout places children at fixed pixel positions, so moving a control means
        // editing its constraints by hand.
        jPanel2.setLayout(new AbsoluteLayout());

        // Style 0 is plain and style 1 is bold in every Font built here.
        jButton17.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load Academic Years");
        jButton17.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        // Constraints are x, y, width, height; this button spans x 30 to 220 on the top row.
        jPanel2.add(jButton17, new AbsoluteConstraints(30, 10, 190, 30));

        jComboBox5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new AbsoluteConstraints(230, 10, 160, 30));

        jButton6.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new AbsoluteConstraints(400, 10, 180, 30));

        jComboBox4.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        // This combo has both a mouse and an action listener. The action handler also fires when
        // the selection or model changes in code, while the mouse handler fires only on clicks.
        jComboBox4.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jComboBox4MouseClicked(evt);
            }
        });
        jComboBox4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new AbsoluteConstraints(590, 10, 190, 30));

        jComboBox2.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        // "SELECT" is a placeholder, so the first item is not a real class until the list is
        // reloaded.
        jComboBox2.setModel(new DefaultComboBoxModel<>(new String[] { "SELECT" }));
        jComboBox2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new AbsoluteConstraints(230, 50, 160, 30));

        jButton8.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText("Load Subjects");
        jButton8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new AbsoluteConstraints(30, 50, 190, 30));

        jButton12.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton12.setText("Load Exams");
        jButton12.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton12, new AbsoluteConstraints(400, 50, 180, 30));

        jComboBox6.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        // "All Exams" is the starting entry, so with no exams loaded the only choice is the whole
        // set.
        jComboBox6.setModel(new DefaultComboBoxModel<>(new String[] { "All Exams" }));
        jComboBox6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new AbsoluteConstraints(590, 50, 190, 30));

        jButton1.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("Form 2J - Get Marks Card");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Both action buttons share the row at y 240, left of the statistics panel.
        jPanel2.add(jButton1, new AbsoluteConstraints(70, 240, 240, 40));

        jLabel2.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setText("Concept Below Critical % :");
        jPanel2.add(jLabel2, new AbsoluteConstraints(460, 90, 170, 30));
        jPanel2.add(jTextField1, new AbsoluteConstraints(230, 90, 80, 30));

        jLabel3.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setText("Below Critcal % :");
        jPanel2.add(jLabel3, new AbsoluteConstraints(100, 140, 120, 30));
        jPanel2.add(jTextField2, new AbsoluteConstraints(640, 90, 80, 30));
        jPanel2.add(jTextField3, new AbsoluteConstraints(640, 130, 80, 30));

        jLabel4.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setText("Concept Above Critical % :");
        jPanel2.add(jLabel4, new AbsoluteConstraints(460, 130, 170, 30));

        jLabel5.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setText("Below Critcal % :");
        jPanel2.add(jLabel5, new AbsoluteConstraints(100, 90, 120, 30));
        jPanel2.add(jTextField4, new AbsoluteConstraints(230, 140, 80, 30));

        jButton2.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("Get Count Statitics");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new AbsoluteConstraints(380, 240, 190, 40));

        jCheckBox1.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jCheckBox1.setText("Include Explaination block");
        // A width and height of -1 tell AbsoluteLayout to use the check box's preferred size.
        jPanel2.add(jCheckBox1, new AbsoluteConstraints(290, 190, -1, -1));

        jPanel3.setBackground(new Color(0, 153, 153));
        // The statistics panel gets a 3-pixel rounded black line inside a bevel, which sets it
        // apart from the input area.
        jPanel3.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(0), new LineBorder(new Color(0, 0, 0), 3, true)));
        jPanel3.setLayout(new AbsoluteLayout());

        // A background set on a JLabel is not painted, because labels are not opaque by default;
        // the white foreground alone makes the title show.
        jLabel6.setBackground(new Color(255, 255, 255));
        jLabel6.setFont(new Font("Times New Roman", 1, 30)); // NOI18N
        jLabel6.setForeground(new Color(255, 255, 255));
        jLabel6.setText("Count statistics");
        jPanel3.add(jLabel6, new AbsoluteConstraints(200, 10, 290, 30));

        jLabel7.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel7.setText("Border Line Students :");
        jPanel3.add(jLabel7, new AbsoluteConstraints(20, 300, 210, 20));

        jLabel8.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel8.setText("Below Critical Students :");
        jPanel3.add(jLabel8, new AbsoluteConstraints(20, 70, 210, 20));

        jLabel9.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel9.setText("Above Critical Students:");
        jPanel3.add(jLabel9, new AbsoluteConstraints(20, 190, 210, 20));

        jLabel10.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel10.setText("...");
        // The "..." labels are 530 wide so longer result text can replace the dots without being
        // cut off inside the 560-wide panel.
        jPanel3.add(jLabel10, new AbsoluteConstraints(20, 340, 530, -1));

        jLabel11.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        // The long dotted labels at y 150 and y 260 act as separators between the Below, Above and
        // Border Line sections.
        jLabel11.setText("..........................................................................................................");
        jPanel3.add(jLabel11, new AbsoluteConstraints(20, 260, 530, -1));

        jLabel12.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel12.setText("...");
        jPanel3.add(jLabel12, new AbsoluteConstraints(20, 220, 530, -1));

        jLabel13.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel13.setText("...");
        jPanel3.add(jLabel13, new AbsoluteConstraints(20, 110, 530, -1));

        jLabel14.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel14.setText("..........................................................................................................");
        jPanel3.add(jLabel14, new AbsoluteConstraints(20, 150, 530, -1));

        // At x 790 with width 560 the panel ends at x 1350, inside the 1365-wide area jPanel2 is
        // given.
        jPanel2.add(jPanel3, new AbsoluteConstraints(790, 10, 560, 430));

        // getResource returns null if the image is not on the classpath, and ImageIcon then
        // throws, so a missing back arrow stops the frame from being built.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // The placeholder text stays next to the icon unless it is cleared, and the label's width
        // is fixed at 50 below.
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // jPanel2 may stretch horizontally, with 1365 as its preferred width, while the back arrow
        // keeps a fixed 50 pixels.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, 1365, Short.MAX_VALUE)
        );
        // Vertically jPanel2 is fixed at 691 pixels below the 49-pixel arrow, with a 16-pixel
        // bottom gap.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, 691, GroupLayout.PREFERRED_SIZE)
                .addGap(16, 16, 16))
        );

        // jPanel1 sits inside a scroll pane, so content larger than the window can be scrolled
        // rather than clipped.
        jScrollPane1.setViewportView(jPanel1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The scroll pane is pinned at 1371 by 768, and any extra window space goes to the
        // trailing gaps.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 1371, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 130, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 768, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 122, Short.MAX_VALUE))
        );

        // pack sizes the window to the preferred sizes set above, so the frame's first size comes
        // from these numbers.
        pack();
    }

 
    // Variables declaration
    private JButton jButton1;
    private JButton jButton12;
    private JButton jButton17;
    private JButton jButton2;
    private JButton jButton6;
    private JButton jButton8;
    private JCheckBox jCheckBox1;
    private JComboBox<String> jComboBox2;
    private JComboBox<String> jComboBox4;
    /**
     * This combo is a raw type, unlike the others, so the items it holds are not limited to
     * strings.
     */
    private JComboBox jComboBox5;
    private JComboBox<String> jComboBox6;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextField jTextField4;
    // End of variables declaration
}
