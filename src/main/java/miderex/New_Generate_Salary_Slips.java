/*
 * Drives a Swing screen that works out one staff member's monthly pay from an active CTC and a
 * bound salary profile, shows the figures in a one-row table and inserts them as a payroll row.
 * The constructor loads the active CTC and the bound profile, and the profile step clicks the
 * three "Load Standard %" buttons to fill the rate fields; the release-date listener then sets the
 * month, the days in that month and the CTC per day. Calculate Net Salary reads those fields and
 * computes earnings, employee deductions and employer contributions into this object's float
 * fields, and add_into_table copies them as strings into admin.glbObj. Submit Details builds its
 * insert from those admin.glbObj strings, so Calculate has to run before Submit. Queries go
 * through admin helpers that read admin.glbObj.tlvStr2 or flag fields and report through
 * admin.log.error_code; this code treats 2 as no rows and other non-zero values as a database
 * failure.
 */
package miderex;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * State between clicks lives in the float fields below and in admin.glbObj; each Calculate click
 * overwrites both, along with the table row.
 */
public class New_Generate_Salary_Slips extends javax.swing.JFrame {

    /**
     * Both references are read from New_Login_MideRex's static fields when the frame is built, so
     * the login class has to set them first; if glb is null, the constructor's populate_menu call
     * throws a NullPointerException.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin = New_Login_MideRex.admin;
    private HtmlEditorKitTest htmlPane;
    public String pmode = "";
    /**
     * Payroll profile id of the active bound profile, set by get_active_binded_profile. The three
     * load buttons filter their standard-rate queries by it, and Submit writes it to payprofid. It
     * stays empty when no bound profile is found, and those buttons are then disabled.
     */
    public String binded_payprofid_cur = "";
    public String binded_profile_cur = "";

    /**
     * Working figures from the last Calculate click: earned CTC and its split into basic+DA, HRA,
     * CA, MA and special allowance, plus the security deposit, other deductions and the employer
     * total. add_into_table reads them to build the table row and the admin.glbObj strings.
     */
    float earned_ctc = 0;
    float earned_basic_da = 0;
    float earned_hra = 0;
    float earned_ca = 0;
    float earned_ma = 0;
    float earned_spl = 0;
    float sec_dep_cur = 0;
    float other_ded_cur = 0;
    float e_total_ded = 0;

    /**
     * Employee deductions from the last Calculate click; tds holds the parsed TDS text and is
     * added to total_ded when it is positive.
     */
    float earned_pf = 0;
    float earned_esi = 0;
    float tds = 0;
    float earned_lwf = 0;

    /**
     * Written by the release-date listener as active CTC divided by the calendar days of the
     * chosen month. Calculate multiplies it by the working days entered.
     */
    float ctc_per_day = 0;

    /**
     * total_ded sums PF, ESI, PT, LWF, TDS, security deposit and other deductions; net_sal is
     * earned CTC minus that sum.
     */
    float earned_pt = 0;
    float total_ded = 0;
    float net_sal = 0;

    /**
     * Employer-side amounts are summed into e_total_ded and are not subtracted from net_sal.
     */
    float earned_e_pf = 0;
    float earned_e_esi = 0;
    float earned_gratuity = 0;
    float earned_bonus = 0;
    public java.util.List ifsc = null;
    public java.util.List accont = null;

    /**
     * Each flag is set true by its load button when the query returns a row, and false when it
     * returns none.
     */
    public boolean distributions = false;
    public boolean emp_deductions = false;
    public boolean empr_deductions = false;

    public java.util.List remaining_lst = new ArrayList();
    public java.util.List remaining_lst_petty = new ArrayList();

    /**
     * Sets up the form in a fixed order: components, menu, full-screen size, UAN and ESI text, the
     * active CTC and finally the bound profile. The profile step runs only when loading the CTC
     * reports error code 0, so on any failure the rate fields stay empty.
     */
    public New_Generate_Salary_Slips() {

        initComponents();
        glb.populate_menu(this);
        setSize(java.awt.Toolkit.getDefaultToolkit().getScreenSize());
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there; the window-close
        // button does nothing, and this frame is left through the back arrow, Submit or Bind New,
        // each of which hides it.
        setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);

        jTextField9.setText(admin.glbObj.teacher_uan_cur);
        jTextField3.setText(admin.glbObj.teacher_esi_cur);

        // The release-date listener drives the month box and the day-count field, so both are
        // disabled for direct editing; the listener enables the combo briefly to set it.
        jComboBox1.setEnabled(false);
        jTextField2.setEnabled(false);
        // Listens on the chooser's date editor; the "date" property fires when the user picks or
        // clears a release date, and the handler ignores every other property name.
        jDateChooser5.getDateEditor().addPropertyChangeListener(
                new java.beans.PropertyChangeListener() {
            @Override
            public void propertyChange(java.beans.PropertyChangeEvent e) {
                if ("date".equals(e.getPropertyName())) {
                    Date d = (Date) e.getNewValue();
                    admin.log.println("Cossen date======" + d);
                    // A cleared date resets the month to "Select", blanks the day count and shows
                    // "-" for CTC per day. Calculate then stops at its month check, even though
                    // the ctc_per_day field keeps its last value.
                    if (d == null) {
                        jComboBox1.setSelectedIndex(0);

                        jTextField2.setEnabled(true);
                        jTextField2.setText("");
                        jTextField2.setEnabled(false);

                        jLabel6.setText("-");
                    } else {
                        // Month text is two digits, "01" to "12", which the chain below maps to
                        // combo entries; for example, a date in September gives "09" and selects
                        // "SEP".
                        SimpleDateFormat simpleDateformat = new SimpleDateFormat("MM");
                        String mnth = simpleDateformat.format(d);

                        simpleDateformat = new SimpleDateFormat("YYYY");
                        String yr = simpleDateformat.format(d);

                        jComboBox1.setEnabled(true);
                        if (mnth.equals("01")) {
                            jComboBox1.setSelectedItem("JAN");
                        }
                        if (mnth.equals("02")) {
                            jComboBox1.setSelectedItem("FEB");
                        }
                        if (mnth.equals("03")) {
                            jComboBox1.setSelectedItem("MAR");
                        }
                        if (mnth.equals("04")) {
                            jComboBox1.setSelectedItem("APR");
                        }
                        if (mnth.equals("05")) {
                            jComboBox1.setSelectedItem("MAY");
                        }
                        if (mnth.equals("06")) {
                            jComboBox1.setSelectedItem("JUN");
                        }
                        if (mnth.equals("07")) {
                            jComboBox1.setSelectedItem("JUL");
                        }
                        if (mnth.equals("08")) {
                            jComboBox1.setSelectedItem("AUG");
                        }
                        if (mnth.equals("09")) {
                            jComboBox1.setSelectedItem("SEP");
                        }
                        if (mnth.equals("10")) {
                            jComboBox1.setSelectedItem("OCT");
                        }
                        if (mnth.equals("11")) {
                            jComboBox1.setSelectedItem("NOV");
                        }
                        if (mnth.equals("12")) {
                            jComboBox1.setSelectedItem("DEC");
                        }

                        // The month name is kept in admin.glbObj.month, which Submit writes to the
                        // month column.
                        admin.glbObj.month = jComboBox1.getSelectedItem().toString();
                        
                        jComboBox1.setEnabled(false);

                        /*Getting total no of days*/
                        int month = Integer.parseInt(mnth);
                        int year = Integer.parseInt(yr);
                        System.out.println("Month==" + month + "=========Year===" + year);
                        // getMonthDays turns the month and year into the day count shown in
                        // jTextField2; month 4 gives 30.
                        int tt_days = getMonthDays(month, year);

                        jTextField2.setEnabled(true);
                        jTextField2.setText(tt_days + "");
                        jTextField2.setEnabled(false);

                        // Needs the active CTC in jTextField1, which the constructor fills before
                        // the user can pick a date; Float.parseFloat throws a
                        // NumberFormatException on empty or non-numeric text.
                        String ctc = jTextField1.getText().toString();
                        float ct = Float.parseFloat(ctc);
                        float ct_day = 0;
                        ct_day = Float.parseFloat(tt_days + "");

                        ctc_per_day = 0;
                        // CTC per day is the monthly CTC over the calendar days of the release
                        // month. For example, 30000 in a 30-day month gives 1000.0.
                        ctc_per_day = (ct) / (ct_day);
                        jLabel6.setText(ctc_per_day + "");
                    }
                }
            }
        });

        // The flag tells get_active_ctc_teacher what to fetch, and it is cleared right after the
        // call so later calls through admin.glbObj do not inherit it.
        admin.glbObj.get_active_ctc = true;
        try {
            admin.FacultyPaneObj.get_active_ctc_teacher();
        } catch (IOException ex) {
            Logger.getLogger(New_Generate_Salary_Slips.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.glbObj.get_active_ctc = false;

        // Error code 2 is handled as no active CTC. The date chooser is cleared and disabled, so
        // no month, day count or CTC per day can be set, and Calculate cannot pass its checks.
        if (admin.log.error_code == 2) {
            jDateChooser5.setDate(null);
            jDateChooser5.setEnabled(false);
            JOptionPane.showMessageDialog(null, "CTC not available please bind ctc !!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Somthing went wrong with db/query");
            return;
        }
        // The CTC box is locked after loading, so every figure on this screen derives from the
        // stored active CTC.
        jTextField1.setText(admin.glbObj.active_ctc);
        jTextField1.setEnabled(false);

        get_active_binded_profile();

    }

    /**
     * Looks up the active (status '1') academic staff profile bound to the selected teacher and
     * organisation, and stores its id and name. It then clicks the three load buttons so their
     * queries run with that id. When more than one row comes back, the first one is used.
     */
    public void get_active_binded_profile() {

        admin.glbObj.tlvStr2 = "select payprofid,profile from trueguide.tempsalprofiletbl where role='staff' and roleid='" + admin.glbObj.teacherid_ctrlpnl + "' and verticle='academic' and orgid='" + admin.glbObj.instid + "' and status='1'";
        // get_generic_ex runs the SQL held in admin.glbObj.tlvStr2 and leaves the results in
        // genMap, where each column position in text form ("1", "2", ...) maps to a list of row
        // values.
        admin.FeesObj.get_generic_ex("");

        // With no bound profile, the three load buttons and Submit are disabled and the label
        // keeps its "PROFILE" text. error_code is reset to 0 so that later checks do not see the
        // stale 2.
        if (admin.log.error_code == 2) {

            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton9.setEnabled(false);
            jButton1.setEnabled(false);
            admin.log.error_code = 0;
            JOptionPane.showMessageDialog(null, "No binded active salary profile");
            return;
        }

        // Key "1" is payprofid and key "2" is profile, following the select list order; get(0)
        // takes the first row.
        binded_payprofid_cur = admin.glbObj.genMap.get("1").get(0).toString();
        binded_profile_cur = admin.glbObj.genMap.get("2").get(0).toString();

        jLabel8.setText(binded_profile_cur);

        // doClick runs each button's action handler at once on this thread, so the BASIC+DA,
        // employee and employer rate fields are filled before the constructor returns. Each
        // handler shows "No Data" if its table has no row for this profile.
        jButton6.doClick();
        jButton7.doClick();
        jButton9.doClick();

    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jDateChooser5 = new com.toedter.calendar.JDateChooser();
        jLabel8 = new javax.swing.JLabel();
        jTextField7 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jTextField3 = new javax.swing.JTextField();
        jPanel2 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jTextField10 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jTextField11 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jTextField12 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jTextField13 = new javax.swing.JTextField();
        jLabel35 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jLabel13 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jLabel14 = new javax.swing.JLabel();
        jTextField16 = new javax.swing.JTextField();
        jLabel16 = new javax.swing.JLabel();
        jTextField17 = new javax.swing.JTextField();
        jLabel28 = new javax.swing.JLabel();
        jTextField20 = new javax.swing.JTextField();
        jLabel38 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jButton7 = new javax.swing.JButton();
        jTextField18 = new javax.swing.JTextField();
        jLabel39 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel41 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel45 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel31 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel32 = new javax.swing.JLabel();
        jTextField21 = new javax.swing.JTextField();
        jLabel33 = new javax.swing.JLabel();
        jTextField22 = new javax.swing.JTextField();
        jLabel34 = new javax.swing.JLabel();
        jTextField23 = new javax.swing.JTextField();
        jLabel36 = new javax.swing.JLabel();
        jTextField25 = new javax.swing.JTextField();
        jButton9 = new javax.swing.JButton();
        jLabel40 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jButton17 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jTextField2 = new javax.swing.JTextField();
        jLabel19 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor, which runs after this method.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Select Month:");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1037, 10, 80, 30));

        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField1KeyTyped(evt);
            }
        });
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 70, 200, 30));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("/");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 70, 10, 25));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("CTC Distribution:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 130, 20));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Submit Details");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 540, 180, 30));

        // Icons are loaded from the classpath; if an image is missing, getResource returns null
        // and the ImageIcon constructor throws.
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Salary.png"))); // NOI18N
        jPanel1.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(1300, 0, 30, 30));

        // The back-arrow label acts as a button through the mouse listener attached below.
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel18.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 49));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("ESI No:");
        jPanel1.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 490, -1, -1));

        jLabel1.setText("jLabel1");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 940, -1, -1));
        jPanel1.add(jDateChooser5, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 10, 170, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("PROFILE");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 10, 150, 30));
        // jTextField7 takes the working days typed by the user; Calculate multiplies CTC per day
        // by this value to get earned CTC.
        jPanel1.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 70, 180, 30));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("-");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1250, 70, 70, 30));
        // jTextField8 takes the minimum wages figure; Calculate compares earned CTC with it to
        // choose the basic-only path.
        jPanel1.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 70, 200, 30));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Total Working Days:");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 70, 130, 30));

        // Twenty columns in the same order as the Object array built in add_into_table; adding or
        // moving a column means changing both places.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "BASIC+DA", "HRA", "CA", "MA", "SA", "Total Gross", "PF", "ESI", "PT", "TDS", "LWF", "Security Dep", "Other Ded", "Total Deduction", "Net Salary", "Empr PF", "Empr ESI", "Gratuity", "Bonus", "Total Employer Deduction"
            }
        ) {
            // Every column is read-only, so the row shows computed values alone.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane5.setViewportView(jTable3);

        jPanel1.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 420, 1300, 50));
        // jTextField3 is the ESI number box, prefilled by the constructor and required by Submit.
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 480, 200, 30));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("BASIC+DA %:");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 90, 30));
        // Rate fields of the distribution panel: jTextField10 is BASIC+DA %, jTextField11 is HRA %
        // of basic, jTextField12 is the CA amount and jTextField13 is the MA amount. The "Max"
        // labels are plain text that the code does not check.
        jPanel2.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 10, 80, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("HRA %:");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 20, 50, 20));
        jPanel2.add(jTextField11, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 10, 80, 30));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Max: 1600");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 20, 70, 20));
        jPanel2.add(jTextField12, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 10, 80, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Max: 1250");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 20, 60, 20));

        jTextField13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField13ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField13, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 10, 80, 30));

        jLabel35.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        jLabel35.setText("CA:");
        jPanel2.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 20, 50, 20));

        jLabel37.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel37.setForeground(new java.awt.Color(255, 255, 255));
        jLabel37.setText("MA:");
        jPanel2.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 20, 50, 20));

        jLabel44.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel44.setForeground(new java.awt.Color(255, 255, 255));
        jLabel44.setText("Special Allowance:");
        jPanel2.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(820, 20, 120, 20));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("-");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(950, 10, 80, 30));

        jButton6.setText("Load Standard %");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 10, 120, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, 1300, 60));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Employee Deductions:");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 200, 130, 20));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel14.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("PF%:");
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 90, 30));
        // In the employee panel, jTextField16 is PF %, jTextField18 sits beside the "ESI %" label
        // and jTextField17 beside "PT:", so the field numbers do not follow screen order; jButton7
        // and Calculate use the same mapping.
        jPanel3.add(jTextField16, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 10, 80, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("ESI %:");
        jPanel3.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 20, 50, 20));
        jPanel3.add(jTextField17, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 10, 80, 30));

        jLabel28.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("Only Dec.");
        jPanel3.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 10, 70, 30));
        // jTextField20 is the LWF amount, which Calculate applies only when the month is DEC.
        jPanel3.add(jTextField20, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 10, 80, 30));

        jLabel38.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel38.setForeground(new java.awt.Color(255, 255, 255));
        jLabel38.setText("Other Ded:");
        jPanel3.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 10, 70, 30));

        jLabel26.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(255, 255, 255));
        jLabel26.setText("PT:");
        jPanel3.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 20, 30, 20));

        jButton7.setText("Load Standard %");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 10, -1, 30));
        jPanel3.add(jTextField18, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 10, 80, 30));

        jLabel39.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel39.setForeground(new java.awt.Color(255, 255, 255));
        jLabel39.setText("LWF:");
        jPanel3.add(jLabel39, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 20, 50, 20));

        jTextField4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField4ActionPerformed(evt);
            }
        });
        // jTextField4 is TDS, jTextField6 is security deposit and jTextField5 is other deductions;
        // Calculate treats an empty value in any of them as 0.
        jPanel3.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 10, 90, 30));

        jLabel41.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel41.setForeground(new java.awt.Color(255, 255, 255));
        jLabel41.setText("TDS:");
        jPanel3.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 40, 30));
        jPanel3.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 10, 70, 30));

        jLabel45.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel45.setForeground(new java.awt.Color(255, 255, 255));
        jLabel45.setText("Secu. Depo:");
        jPanel3.add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 10, 70, 30));
        jPanel3.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 10, 70, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 220, 1300, 60));

        jLabel31.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jLabel31.setText("Employer Deductions:");
        jPanel1.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 290, 130, 20));

        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel32.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jLabel32.setText("PF%:");
        jPanel4.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 90, 30));
        // Employer panel: jTextField21 is PF %, jTextField22 is ESI %, jTextField23 is Gratuity %
        // and jTextField25 is Bonus %.
        jPanel4.add(jTextField21, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 10, 80, 30));

        jLabel33.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jLabel33.setText("ESI %:");
        jPanel4.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 50, 30));
        jPanel4.add(jTextField22, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 10, 80, 30));

        jLabel34.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("Gratuity %:");
        jPanel4.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 10, 70, 30));
        jPanel4.add(jTextField23, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 10, 80, 30));

        jLabel36.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(255, 255, 255));
        jLabel36.setText("Bonus %:");
        jPanel4.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 10, 60, 30));
        jPanel4.add(jTextField25, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 10, 80, 30));

        jButton9.setText("Load Standard %");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 10, 120, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 310, 1300, 60));

        jLabel40.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel40.setForeground(new java.awt.Color(255, 255, 255));
        jLabel40.setText("UAN No:");
        jPanel1.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 490, -1, -1));
        // jTextField9 is the UAN box, prefilled in the constructor and required by Submit.
        jPanel1.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 480, 200, 30));

        // "Select" at index 0 places JAN to DEC at indexes 1 to 12; Calculate treats index 0 as no
        // month chosen.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1130, 10, 180, 30));

        jLabel42.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel42.setForeground(new java.awt.Color(255, 255, 255));
        jLabel42.setText("Release Date:");
        jPanel1.add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 10, 97, 30));

        jLabel43.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(255, 255, 255));
        jLabel43.setText("Active CTC:");
        jPanel1.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 70, 97, 30));

        jButton3.setText("Calculate Net Salary");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        // Calculate has to be clicked before Submit, because Submit reads the figures it leaves in
        // admin.glbObj.
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 380, 240, 30));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load Academic Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        // Batches have to be loaded with this button before Calculate, which requires a batch
        // choice in jComboBox6.
        jPanel1.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, -1, 30));

        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 10, 160, 30));
        // jTextField2 shows the calendar days of the chosen month; the date listener sets it and
        // keeps it disabled.
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 70, 90, 30));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Days");
        jPanel1.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 70, 40, 25));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("CTC/Day:");
        jPanel1.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 70, 60, 30));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Minimum Wages:");
        jPanel1.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 110, 30));

        jButton2.setText("Bind New");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        // Opens the profile binding screen, which is the way forward when no profile is bound.
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 120, 30));

        // The form panel sits inside a scroll pane, so its fixed-position content, which reaches
        // y=940, can be scrolled on smaller screens.
        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 966, Short.MAX_VALUE)
        );

        // pack sizes the frame to the layout's preferred size; the constructor then resizes it to
        // the full screen.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Days in a month for a 1-based month number: 30 for months 4, 6, 9 and 11, 28 or 29 for month
     * 2, and 31 for anything else, including values outside 1 to 12. For example, month 6 gives 30
     * and month 7 gives 31.
     */
    public static int getMonthDays(int month, int year) {
        int daysInMonth;
        if (month == 4 || month == 6 || month == 9 || month == 11) {
            daysInMonth = 30;
        } else if (month == 2) {
            // February gets 29 days when the year divides evenly by 4, and 28 otherwise.
            daysInMonth = (year % 4 == 0) ? 29 : 28;
        } else {
            daysInMonth = 31;
        }
        return daysInMonth;
    }

    /**
     * Submit checks the UAN and ESI boxes, then inserts one tpayrolltbl row. The row uses the
     * admin.glbObj values left by the last Calculate (add_into_table output plus rel_date,
     * tot_working_days, earned_tds and selected_batchid), together with the active CTC and the
     * bound profile id. Without a prior Calculate, the row carries whatever those fields already
     * hold.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {

        // UAN and ESI are stored on admin.glbObj before the query is built because the insert
        // reads them from there; an empty box stops the submit with a message.
        admin.glbObj.uan_no = jTextField9.getText().toString();
        if (admin.glbObj.uan_no.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the UAN NO");
            return;
        }

        admin.glbObj.esi_no = jTextField3.getText().toString();
        if (admin.glbObj.esi_no.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the ESI NO");
            return;
        }

        // Each value is placed between single quotes in the SQL text. quoteLiteral doubles any
        // quote in the working days, TDS, UAN and ESI text, and a null value becomes the text null
        // through string concatenation.
        String query = "insert into trueguide.tpayrolltbl(verticle,roleid,role,usrid,gross,basicda,hra,ca,ma,sa,nodays,arrears,pf,esi,pt,tds,otherded,lwf,securitydep,totded,netsal,reldate,month,batchid,epf,eesi,gratuity,bonus,etotded,orgid,uanno,esino,ctc,payprofid) "
                + "values "
                + "('academic','" + admin.glbObj.teacherid_ctrlpnl + "','staff','" + admin.glbObj.ctrl_teacher_userid + "','" + admin.glbObj.earned_ctc + "','" + admin.glbObj.earned_basic_da + "','" + admin.glbObj.earned_hra + "','" + admin.glbObj.earned_ca + "','" + admin.glbObj.earned_ma + "','" + admin.glbObj.earned_spl + "','" + quoteLiteral(admin.glbObj.tot_working_days) + "','" + admin.glbObj.earned_arrears + "','" + admin.glbObj.earned_pf + "','" + admin.glbObj.earned_esi + "','" + admin.glbObj.earned_pt + "'"
                + ",'" + quoteLiteral(admin.glbObj.earned_tds) + "','" + admin.glbObj.earned_other_ded + "','" + admin.glbObj.earned_lwf + "','" + admin.glbObj.earned_sec_dep_cur + "','" + admin.glbObj.total_ded + "','" + admin.glbObj.net_sal + "','" + admin.glbObj.rel_date + "','" + admin.glbObj.month + "','" + admin.glbObj.selected_batchid + "','" + admin.glbObj.earned_e_pf + "','" + admin.glbObj.earned_e_esi + "','" + admin.glbObj.earned_gratuity + "','" + admin.glbObj.earned_bonus + "'"
                + ",'" + admin.glbObj.e_total_ded + "','" + admin.glbObj.instid + "','" + quoteLiteral(admin.glbObj.uan_no) + "','" + quoteLiteral(admin.glbObj.esi_no) + "','" + admin.glbObj.active_ctc + "','" + binded_payprofid_cur + "')";

        // non_select_incm_all runs the statement, and success is judged by admin.log.error_code
        // alone; any non-zero value keeps the user on this screen.
        admin.FeesObj.non_select_incm_all(query);

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!");
            return;
        }

        JOptionPane.showMessageDialog(null, "Details inserted successfully");
        // After a successful insert, the salary report screen opens and this frame is hidden
        // rather than disposed.
        New_Teacher_Salary_Report obj = new New_Teacher_Salary_Report();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Doubles each single quote, so ab'c becomes ab''c inside a quoted SQL value; null is returned
     * unchanged.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Converts each profile percentage into an amount of the active CTC. For each index of
     * prof_pfeesid_lst, it reads the percentage at the same index of prof_amount_lst and appends
     * ctc * perc / 100; 40 of 30000 gives 12000.0. The active CTC has to be whole-number text
     * because Integer.parseInt rejects decimals, and prof_amount_lst has to be at least as long as
     * prof_pfeesid_lst.
     */
    public void calculate_amounts() {
        int ctc = Integer.parseInt(admin.glbObj.active_ctc);
        // The list is cleared first so results from an earlier call do not pile up ahead of the
        // new ones.
        admin.glbObj.sal_particular_amnt_lst.clear();
        for (int i = 0; i < admin.glbObj.prof_pfeesid_lst.size(); i++) {
            float perc = Float.parseFloat(admin.glbObj.prof_amount_lst.get(i).toString());
            float calc_perc = ctc * (perc / 100);
            admin.glbObj.sal_particular_amnt_lst.add(calc_perc);
        }
        admin.log.println("Amount lst-------" + admin.glbObj.sal_particular_amnt_lst);
    }

    /**
     * The label is disabled on the first click and the handler returns while it is disabled, so
     * repeated clicks open one report window.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {
        if (!jLabel18.isEnabled()) {
            return;
        }
        jLabel18.setEnabled(false);
        New_Teacher_Salary_Report obj = new New_Teacher_Salary_Report();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jTextField1KeyTyped(java.awt.event.KeyEvent evt) {

    }

    /**
     * Loads withdrawal ids through a flag-driven admin call, then requests expense sums twice,
     * first with w_entry_type "0" and then with "1". Each step stops with a message on a non-zero
     * error code, and the results stay in admin.glbObj.
     */
    public void get_withdrawls() {
        // withdrawl and ids_only change how get_todays_expenseids_optimized queries; withdrawl and
        // by_all_withdrawls_modes are lowered right after the call.
        admin.glbObj.withdrawl = true;
        admin.glbObj.ids_only = true;
        try {
            admin.get_todays_expenseids_optimized();
        } catch (IOException ex) {
            Logger.getLogger(New_Generate_Salary_Slips.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.glbObj.by_all_withdrawls_modes = false;
        admin.glbObj.withdrawl = false;

        // When no withdrawals are found, the id list is set to null and the result table is
        // emptied before the message appears.
        if (admin.log.error_code == 2) {
            admin.glbObj.pw_id_lst = null;

            DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "No Waithdrawls Found...");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }
        // get_expns_amount_sum is raised around each call and lowered right after it, and
        // w_entry_type selects which entries are summed; the sum from the first call is printed
        // from sum_expense_lst_debit.
        admin.glbObj.get_expns_amount_sum = true;
        admin.glbObj.w_entry_type = "0";
        try {
            admin.FeesObj.get_total_expense_amount_for_the_withdrawl();
        } catch (IOException ex) {
            Logger.getLogger(New_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.glbObj.get_expns_amount_sum = false;
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }

        System.out.println("this.glbObj.sum_expense_lst_debit========" + admin.glbObj.sum_expense_lst_debit);

        admin.glbObj.get_expns_amount_sum = true;
        admin.glbObj.w_entry_type = "1";
        try {
            admin.FeesObj.get_total_expense_amount_for_the_withdrawl();
        } catch (IOException ex) {
            Logger.getLogger(New_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.glbObj.get_expns_amount_sum = false;
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }


    }
    /**
     * Loads BASIC+DA %, HRA %, CA and MA for the bound profile from tstdctcdisttbl into
     * jTextField10 to jTextField13, using the first returned row. If no row is found, the four
     * fields are cleared, error_code is reset to 0 and distributions is set false.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.glbObj.tlvStr2 = "select basicda,hra,ca,ma from trueguide.tstdctcdisttbl where verticle='academic' and orgid='" + admin.glbObj.instid + "' and payprofid='" + binded_payprofid_cur + "'";
        admin.FeesObj.get_generic_ex("");
        if (admin.log.error_code == 2) {
            distributions = false;
            jTextField10.setText("");
            jTextField11.setText("");
            jTextField12.setText("");
            jTextField13.setText("");
            admin.log.error_code = 0;
            JOptionPane.showMessageDialog(null, "No Data");
            return;
        }
        distributions = true;
        // genMap keys follow the select list, so "1" to "4" are basicda, hra, ca and ma.
        String basicda_cur = admin.glbObj.genMap.get("1").get(0).toString();
        String hra_cur = admin.glbObj.genMap.get("2").get(0).toString();
        String ca_cur = admin.glbObj.genMap.get("3").get(0).toString();
        String ma_cur = admin.glbObj.genMap.get("4").get(0).toString();

        jTextField10.setText(basicda_cur);
        jTextField11.setText(hra_cur);
        jTextField12.setText(ca_cur);
        jTextField13.setText(ma_cur);
    }

    /**
     * Follows the same pattern for employee deductions from tstdempdeducttbl. pf, esi, pt, lwf and
     * securitydep go to jTextField16, 18, 17, 20 and 6 in that order, so ESI lands in the box
     * beside the "ESI %" label.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {

        admin.glbObj.tlvStr2 = "select pf,esi,pt,lwf,securitydep from trueguide.tstdempdeducttbl where verticle='academic' and orgid='" + admin.glbObj.instid + "' and payprofid='" + binded_payprofid_cur + "'";
        admin.FeesObj.get_generic_ex("");
        if (admin.log.error_code == 2) {
            emp_deductions = false;
            admin.log.error_code = 0;
            jTextField16.setText("");
            jTextField18.setText("");
            jTextField17.setText("");
            jTextField20.setText("");
            jTextField6.setText("");
            JOptionPane.showMessageDialog(null, "No Data");
            return;
        }
        emp_deductions = true;
        String pf_cur = admin.glbObj.genMap.get("1").get(0).toString();
        String esi_cur = admin.glbObj.genMap.get("2").get(0).toString();
        String pt_cur = admin.glbObj.genMap.get("3").get(0).toString();
        String lwf_cur = admin.glbObj.genMap.get("4").get(0).toString();
        String secdep_cur = admin.glbObj.genMap.get("5").get(0).toString();

        jTextField16.setText(pf_cur);
        jTextField18.setText(esi_cur);
        jTextField17.setText(pt_cur);
        jTextField20.setText(lwf_cur);
        jTextField6.setText(secdep_cur);
    }

    /**
     * Follows the same pattern for employer contributions from tstdemprdeducttbl; pf, esi,
     * gratuity and bonus fill jTextField21, 22, 23 and 25.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {

        admin.glbObj.tlvStr2 = "select pf,esi,gratuity,bonus from trueguide.tstdemprdeducttbl where verticle='academic' and orgid='" + admin.glbObj.instid + "' and payprofid='" + binded_payprofid_cur + "'";
        admin.FeesObj.get_generic_ex("");
        if (admin.log.error_code == 2) {
            empr_deductions = false;
            admin.log.error_code = 0;
            jTextField21.setText("");
            jTextField22.setText("");
            jTextField23.setText("");
            jTextField25.setText("");
            JOptionPane.showMessageDialog(null, "No Data");
            return;
        }
        empr_deductions = true;
        String epf_cur = admin.glbObj.genMap.get("1").get(0).toString();
        String eesi_cur = admin.glbObj.genMap.get("2").get(0).toString();
        String gratuity_cur = admin.glbObj.genMap.get("3").get(0).toString();
        String bonus_cur = admin.glbObj.genMap.get("4").get(0).toString();

        jTextField21.setText(epf_cur);
        jTextField22.setText(eesi_cur);
        jTextField23.setText(gratuity_cur);
        jTextField25.setText(bonus_cur);
    }

    private void jTextField13ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Fetches the institution's batches twice through get_all_batches_for_the_institution, first
     * with ids_only true and then with it false. It then rebuilds jComboBox6 with "Select"
     * followed by one entry per batchid_lst element. The button is disabled after a successful
     * load, while "No Batches Found" leaves it enabled for another try.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {

        admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Generate_Salary_Slips.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 2) {
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        admin.glbObj.ids_only = false;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Generate_Salary_Slips.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 2) {
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }

        // With "Select" at index 0, combo index i + 1 matches batchid_lst index i; Calculate
        // reverses this with ind - 1.
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");

        admin.log.println("recived batchids=========" + admin.glbObj.batchid_lst);

        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            // prevbatch_lst "1" is tested first, so a batch carrying both markers shows as "- DATA
            // ENTRY"; otherwise status_lst "2" gives "- LATEST BATCH". prevbatch_lst, status_lst
            // and btc_year_lst have to hold at least as many elements as batchid_lst.
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");

            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            } else {
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }

        jButton17.setEnabled(false);

    }

    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Calculate Net Salary validates the inputs top to bottom and stops at the first problem with
     * a message. It then computes earned CTC, its split, employee deductions, net salary and
     * employer contributions into the frame's float fields and shows them through add_into_table.
     * Along the way it stores the batch id, release date, working days, rates and TDS text in
     * admin.glbObj for Submit.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {

        int ind = jComboBox6.getSelectedIndex();
        // Index -1 occurs when the combo has no selection, such as before batches are loaded; it
        // gets the same message as "Select".
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the batch");
        } else {
            admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();

            Date dt = jDateChooser5.getDate();
            if (dt == null) {
                JOptionPane.showMessageDialog(null, "Please enter the salary release date");
                return;
            }

            // The release date is stored as yyyy-MM-dd text, which Submit writes to reldate.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String rel_date = dateFormat.format(dt);

            admin.glbObj.rel_date = rel_date;

            int ind1 = jComboBox1.getSelectedIndex();
            if (ind1 == 0 || ind1 == -1) {
                JOptionPane.showMessageDialog(null, "Please select the month");
                return;
            }
            // The month name is kept for the December-only LWF rule below.
            String month = jComboBox1.getSelectedItem().toString();

            String min_wages = jTextField8.getText().toString();
            if (min_wages.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please enter minimum wages");
                return;
            }

            String ctc = jTextField1.getText().toString();
            if (ctc.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please add active ctc");
                return;
            }

            // act_ctc is the full monthly CTC and is used later for the ESI ceiling, while
            // earned_ctc scales with working days.
            float act_ctc = Float.parseFloat(ctc);

            // This box is checked only for being non-empty; its value reaches the calculation
            // through ctc_per_day, which the date listener computed from it.
            String ctc_days = jTextField2.getText().toString();
            if (ctc_days.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please add ctc for days??");
                return;
            }

            String tot_working_days = jTextField7.getText().toString();
            if (tot_working_days.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please add total working days");
                return;
            }
            admin.glbObj.tot_working_days = tot_working_days;

            admin.glbObj.basic_da = jTextField10.getText().toString();
            if (admin.glbObj.basic_da.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please enter BASIC+DA %");
                return;
            }

            admin.glbObj.hra = jTextField11.getText().toString();
            if (admin.glbObj.hra.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please enter HRA %");
                return;
            }

            admin.glbObj.ca = jTextField12.getText().toString();
            if (admin.glbObj.ca.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please enter CA %");
                return;
            }

            admin.glbObj.ma = jTextField13.getText().toString();
            if (admin.glbObj.ma.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please enter MA Cost");
                return;
            }

            admin.glbObj.pf = jTextField16.getText().toString();
            if (admin.glbObj.pf.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please enter the pf %");
                return;
            }

            admin.glbObj.esi = jTextField18.getText().toString();
            if (admin.glbObj.esi.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please enter the esi %");
                return;
            }

            admin.glbObj.pt = jTextField17.getText().toString();
            if (admin.glbObj.pt.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please enter the pt %");
                return;
            }

            admin.glbObj.lwf = jTextField20.getText().toString();
            if (admin.glbObj.lwf.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please enter the LWF Cost");
                return;
            }

            admin.glbObj.e_pf = jTextField21.getText().toString();
            if (admin.glbObj.e_pf.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please enter the employer pf %");
                return;
            }

            admin.glbObj.e_esi = jTextField22.getText().toString();
            if (admin.glbObj.e_esi.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please enter the employer esi %");
                return;
            }

            admin.glbObj.e_grat = jTextField23.getText().toString();
            if (admin.glbObj.e_grat.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please enter the Gratuity %");
                return;
            }
            admin.glbObj.e_bonus = jTextField25.getText().toString();
            if (admin.glbObj.e_bonus.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please enter the Bonus %");
                return;
            }
            // TDS, security deposit and other deductions are optional; empty text becomes "0" and
            // adds nothing to total deductions.
            admin.glbObj.earned_tds = jTextField4.getText().toString();
            if (admin.glbObj.earned_tds.length() == 0) {
                admin.glbObj.earned_tds = "0";
            }
            admin.glbObj.sec_dep = jTextField6.getText().toString();
            if (admin.glbObj.sec_dep.length() == 0) {
                admin.glbObj.sec_dep = "0";
            }

            admin.glbObj.other_ded = jTextField5.getText().toString();
            if (admin.glbObj.other_ded.length() == 0) {
                admin.glbObj.other_ded = "0";
            }

            // The checks above reject empty text only, so each numeric box has to hold a number,
            // or Float.parseFloat throws a NumberFormatException out of this handler.
            float min_wg = Float.parseFloat(min_wages);
            float tt_w_day = Float.parseFloat(tot_working_days);

            earned_ctc = 0;
            // Earned CTC is CTC per day times working days; 30000 over a 30-day month with 26
            // working days gives 1000 × 26 = 26000.
            earned_ctc = (ctc_per_day) * (tt_w_day);
            //-----------Earned CTC Calculation completed-------------

            //-----------Earned CTC distributions Calculations started-------------
            float basic_da_per = Float.parseFloat(admin.glbObj.basic_da);
            float hra_per = Float.parseFloat(admin.glbObj.hra);
            float ca_val = Float.parseFloat(admin.glbObj.ca);
            float ma_val = Float.parseFloat(admin.glbObj.ma);
            float pf_per = Float.parseFloat(admin.glbObj.pf);
            float esi_per = Float.parseFloat(admin.glbObj.esi);
            float pt_val = Float.parseFloat(admin.glbObj.pt);
            float lwf_val = Float.parseFloat(admin.glbObj.lwf);

            float epf_per = Float.parseFloat(admin.glbObj.e_pf);
            float eesi_per = Float.parseFloat(admin.glbObj.e_esi);
            float grat_per = Float.parseFloat(admin.glbObj.e_grat);
            float bonus_per = Float.parseFloat(admin.glbObj.e_bonus);

            earned_basic_da = 0;
            earned_hra = 0;
            earned_ca = 0;
            earned_ma = 0;
            earned_spl = 0;

            // earned_ctc_2 tracks what is left of earned CTC after each component is taken;
            // whatever remains at the end becomes the special allowance.
            float earned_ctc_2 = earned_ctc;
            boolean diff_done = false;
            //For earned CTC less than minimum wages don't do calculations just give earned ctc
            if ((earned_ctc) <= min_wg) {
                // At or below minimum wages, the whole earned CTC is basic+DA and the other four
                // parts stay 0; earned 9000 with minimum wages of 10000 gives basic+DA of 9000.
                earned_basic_da = earned_ctc;
                earned_ctc_2 = (earned_ctc_2) - (earned_basic_da);
                //For less than minimum wages don't  give anything only Basic da is getting
            } else {
                //For earned CTC above minimum wages
                float diff = 0;
                float diff2 = 0;
                // Worked example above minimum wages, with earned CTC 26000, BASIC+DA 50 %, HRA 40
                // %, CA 1600 and MA 1250. Basic+DA is 13000 and HRA is 5200 (40 % of basic, not of
                // CTC), leaving 7800. CA takes 1600, leaving 6200; MA takes 1250, leaving 4950 as
                // special allowance. The five parts sum back to 26000.
                earned_basic_da = (float) (earned_ctc * basic_da_per / 100.0);
                earned_ctc_2 = (earned_ctc_2) - (earned_basic_da);
                earned_hra = (float) (earned_basic_da * hra_per / 100.0);
                earned_ctc_2 = (earned_ctc_2) - (earned_hra);

                // When the remainder is smaller than the CA amount, the full CA amount is added to
                // basic+DA instead, earned_ca stays 0, and MA and special allowance are not
                // reached. An exact match pays CA and leaves nothing over.
                if (earned_ctc_2 < ca_val) {
                    earned_basic_da += ca_val;
                    earned_ctc_2 = 0;
                } else if (earned_ctc_2 == ca_val) {
                    earned_ca = ca_val;
                    earned_ctc_2 = (earned_ctc_2) - (earned_ca);

                } else if (earned_ctc_2 > ca_val) {
                    earned_ca = ca_val;
                    earned_ctc_2 = (earned_ctc_2) - (earned_ca);

                    // MA follows the same rule on what remains after CA. A remainder short of the
                    // MA amount goes into basic+DA, an equal remainder pays MA alone, and a larger
                    // one pays MA and passes the rest to special allowance.
                    if (earned_ctc_2 < ma_val) {
                        earned_basic_da += (ma_val);
                        earned_ctc_2 = 0;
                    } else if (earned_ctc_2 == ma_val) {
                        earned_ma = ma_val;
                        earned_ctc_2 = (earned_ctc_2) - (earned_ma);
                    } else if (earned_ctc_2 > ma_val) {

                        earned_ma = ma_val;
                        earned_ctc_2 = (earned_ctc_2) - (earned_ma);
                        earned_spl = earned_ctc_2;
                    }

                }

            }
            //---------------Earned CTC distributions Calculations ended------------            

            total_ded = 0;
            net_sal = 0;
            earned_pf = 0;
            earned_esi = 0;
            earned_lwf = 0;
            earned_pt = 0;

            //-----------------ESI,PF values Calculations started------------
            //-----------------PF Calculations--------------------
            if ((earned_basic_da) > 15000) {
                // PF is a flat 1800 once basic+DA is above 15000; otherwise it is basic+DA × PF %
                // / 100, so a basic of 13000 at 12 % gives 1560.
                earned_pf = 1800;
            } else {
                earned_pf = (float) (earned_basic_da * pf_per / 100.0);
            }
            total_ded += (earned_pf);


            //----------------ESI Calculations---------------------
            if (act_ctc > 21000) {
                // ESI is tested against the full monthly CTC, not the earned figure. Above 21000
                // it is 0, otherwise it is earned CTC × ESI % / 100, so a CTC of 30000 gives 0
                // however few days were worked.
                earned_esi = 0;
            } else {
                earned_esi = (float) (earned_ctc * esi_per / 100.0);
            }
            total_ded += (earned_esi);

            //-------------------PT Calculations----------------            
            if ((earned_ctc) > 14999) {
                // PT is the flat PT amount entered, charged when earned CTC is above 14999; an
                // earned CTC of 26000 pays it and 14000 does not.
                earned_pt = pt_val;
                total_ded += (earned_pt);
            } else {
                earned_pt = 0;
            }

            //----------------LWF Calculations----------------------
            if (month.equals("DEC")) {
                // LWF is charged only when the month combo shows "DEC"; every other month records
                // 0.
                earned_lwf = lwf_val;
                total_ded += earned_lwf;
            } else {
                earned_lwf = 0;
            }

          
            //------------------TDS calculations--------------------
            tds = Float.parseFloat(admin.glbObj.earned_tds);
            // TDS is the amount typed, not a rate, and is added when positive.
            if (tds > 0) {
                total_ded += (tds);
            }

            
            //-----------------------Security Deposites-----------------
            if (admin.glbObj.sec_dep.equals("None")) {
                admin.glbObj.sec_dep = "0";
            }
            sec_dep_cur = Float.parseFloat(admin.glbObj.sec_dep);
            if (sec_dep_cur > 0) {
                total_ded += sec_dep_cur;
            }
            
            /*--------------------Other deductions Calculations---------------*/
            other_ded_cur = Float.parseFloat(admin.glbObj.other_ded);
            // Other deductions are added when positive. Net salary then follows as earned CTC less
            // the total: with PF 1560, ESI 0, PT 200 and no LWF, TDS or other items, the total is
            // 1760 and net salary is 26000 − 1760 = 24240.
            if (other_ded_cur > 0) {
                total_ded += other_ded_cur;
            }

            //-------Total deductions Calculation completed-------
            
            /*-------------Based on total deductions get net salary----------*/
            net_sal = earned_ctc - total_ded;                                           

            //--------ESI,PF values Calculations completed----------------
            //-----------Employer pays basic calculation starting-----------------------

            earned_e_pf = 0;
            earned_e_esi = 0;
            earned_gratuity = 0;
            earned_bonus = 0;

            e_total_ded = 0;

            //---------------Employer PF Calculations----------------
            if ((earned_basic_da) > 15000) {
                // Employer PF uses the same 1800 flat amount above 15000 basic+DA, and otherwise
                // the employer PF %; 13000 at 12 % gives 1560.
                earned_e_pf = 1800;
            } else {
                earned_e_pf = earned_basic_da * epf_per / 100.0F;
            }
            e_total_ded += (earned_e_pf);

            //--------------Employer esi calculations-----------------
            if (act_ctc > 21000) {
                // Employer ESI uses the same full-CTC ceiling test as the employee side, with the
                // employer ESI % applied to earned CTC.
                earned_e_esi = 0;
            } else {
                earned_e_esi = earned_ctc * eesi_per / 100.0F;
            }
            e_total_ded += (earned_e_esi);

            //---------------Employer gratuity calculations--------------
            earned_gratuity = earned_basic_da * grat_per / 100.0F;
            // Gratuity and bonus are plain percentages of basic+DA with no cap. 13000 at 5 % gives
            // 650 and at 8 % gives 1040, so with employer PF of 1560 and ESI of 0 the employer
            // total is 3250.
            e_total_ded += (earned_gratuity);

            //-------------Employer Bonus Calculations----------------
            earned_bonus = earned_basic_da * bonus_per / 100.0F;
            e_total_ded += (earned_bonus);

            //-----------Employer pays basic calculation ending-----------------------
            add_into_table();

        }
    }

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jTextField4ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Opens the bind-profile screen and hides this frame. This frame reads the bound profile in
     * its constructor alone, so it does not pick up a profile bound there.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        New_Create_Bind_Salary_Profiles obj = new New_Create_Bind_Salary_Profiles();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Replaces the table's contents with one row of the current figures and copies them as strings
     * into admin.glbObj for Submit. Floats convert through string concatenation, so 26000 is
     * stored as "26000.0".
     */
    public void add_into_table() {
        javax.swing.table.DefaultTableModel model = null;
        model = (javax.swing.table.DefaultTableModel) jTable3.getModel();
        // Existing rows are removed first, so each Calculate leaves exactly one row.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        model.addRow(new Object[]{earned_basic_da, earned_hra, earned_ca, earned_ma, earned_spl, earned_ctc, earned_pf, earned_esi, earned_pt, tds, earned_lwf, sec_dep_cur, other_ded_cur, total_ded, net_sal, earned_e_pf, earned_e_esi, earned_gratuity, earned_bonus, e_total_ded});

        admin.glbObj.earned_basic_da = earned_basic_da + "";
        admin.glbObj.earned_hra = earned_hra + "";
        admin.glbObj.earned_ca = earned_ca + "";
        admin.glbObj.earned_ma = earned_ma + "";
        admin.glbObj.earned_spl = earned_spl + "";
        admin.glbObj.earned_ctc = earned_ctc + "";
        admin.glbObj.earned_pf = earned_pf + "";
        admin.glbObj.earned_esi = earned_esi + "";
        admin.glbObj.earned_pt = earned_pt + "";
        admin.glbObj.earned_lwf = earned_lwf + "";
        admin.glbObj.total_ded = total_ded + "";
        admin.glbObj.net_sal = net_sal + "";

        admin.glbObj.earned_e_pf = earned_e_pf + "";
        admin.glbObj.earned_e_esi = earned_e_esi + "";
        admin.glbObj.earned_gratuity = earned_gratuity + "";
        admin.glbObj.earned_bonus = earned_bonus + "";
        admin.glbObj.e_total_ded = e_total_ded + "";
        admin.glbObj.earned_other_ded = other_ded_cur + "";
        // Arrears are not calculated on this screen and are stored as "0". TDS is not copied here
        // because Calculate already stored the typed text in earned_tds.
        admin.glbObj.earned_arrears = "0";
        admin.glbObj.earned_sec_dep_cur = sec_dep_cur + "";
    }

    /**
     * Standalone entry point: applies the Nimbus look and feel when it is installed, then creates
     * the frame on the event dispatch thread. The constructor still needs New_Login_MideRex's
     * static glb and admin to be set.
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
            // A failure to set the look and feel is logged, and the default look stays in place.
            java.util.logging.Logger.getLogger(New_Generate_Salary_Slips.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Generate_Salary_Slips.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Generate_Salary_Slips.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Generate_Salary_Slips.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // invokeLater creates and shows the frame on the event dispatch thread, where Swing
        // components are meant to be built.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new New_Generate_Salary_Slips().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox jComboBox1;
    /**
     * jComboBox6 lists batches behind a "Select" entry; its selected index minus 1 picks from
     * admin.glbObj.batchid_lst.
     */
    private javax.swing.JComboBox jComboBox6;
    /**
     * jDateChooser5 holds the release date; its listener sets the month, the day count and the CTC
     * per day.
     */
    private com.toedter.calendar.JDateChooser jDateChooser5;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane5;
    /**
     * jTable3 holds one row of computed figures, rebuilt on each Calculate.
     */
    private javax.swing.JTable jTable3;
    /**
     * jTextField1 shows the active CTC loaded by the constructor and is locked afterwards.
     */
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField11;
    private javax.swing.JTextField jTextField12;
    private javax.swing.JTextField jTextField13;
    private javax.swing.JTextField jTextField16;
    private javax.swing.JTextField jTextField17;
    private javax.swing.JTextField jTextField18;
    /**
     * jTextField2 holds the calendar days of the chosen month, set by the date listener.
     */
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField20;
    private javax.swing.JTextField jTextField21;
    private javax.swing.JTextField jTextField22;
    private javax.swing.JTextField jTextField23;
    private javax.swing.JTextField jTextField25;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration//GEN-END:variables
}
