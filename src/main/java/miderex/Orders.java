/*
 * Shows one institution's orders for a chosen date, builds a cart from a cached item catalogue,
 * and writes new orders, reservations and ledger deposits through the shared hotel library.
 * Queries set hotel.glbObj.tlvStr2, call get_generic_ex and read result columns from
 * hotel.glbObj.genMap under the keys "1", "2" and so on; inserts and updates pass SQL to
 * non_select. Both kinds are followed by checks of hotel.log.error_code, where the handlers treat
 * 101 as no connection, 2 as no rows and 0 as success. Typing in the search field turns the static
 * items map into retLst and jTable2; add_item copies one entry into jTable3 and into nine cart
 * lists kept aligned with its model rows; SUBMIT reads those lists together with the customer
 * selected in jTable4. Each group of field lists is filled by one button and indexed by the row of
 * the table it fills, so that button must run before a handler reads a row of that table.
 */
package miderex;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgadminlibrary.TGAdminGlobal;
import tgadminlibrary.TGAdminLib;

/**
 * Frame whose state is kept in groups of parallel lists: order columns from Load Orders, an
 * order's item columns from a click on jTable1, customer columns from Search, catalogue columns
 * from load_allItems, and the cart lists. Each group is refilled as a whole by its own handler, so
 * a list index is only meaningful against the table that the same handler filled.
 */
public class Orders extends JFrame {
    
   /**
    * Shared library instance taken from the login screen when the class loads; every query and
    * insert in this frame goes through it, and its glbObj carries the current institution ids,
    * vtype and query results between handlers and other frames.
    */
   public static TGAdminLib hotel=New_Login_MideRex.admin;
   
        /**
         * Columns of the Load Orders query, one list per selected column; index j in every list
         * describes row j of jTable1, because rows are added in list order and jTable1 has no row
         * sorter.
         */
        private List doid_lst=null;
        private List hid_lst=null;
        private List fid_lst=null;
        private List totprice_lst=null;
        private List dodate_lst=null;
        private List status_lst=null;
        private List usrid_lst=null;
        private List name_lst=null;
        private List contact_lst=null;
        private List dstreet_lst=null;
        private List dlandmark_lst=null;
        private List darea_lst=null;
        private List dhno_lst=null;
        private List dcity_lst=null;
        private List lat_lst=null;
        private List long_lst=null;
        private List fchef_lst=null;
        private List fdboy_lst=null;
        private List vtype_lst=null;
        private List hotelname_lst=null;
        private List hmid_lst=null;
        private List delchrg_lst=null;
        private List totitems_lst=null;
        /**
         * Set by Load Orders to the chosen or current date and overwritten with the current time
         * by SUBMIT.
         */
        private Date date;
        private Date time;
        
        /**
         * Columns from the server-side item search of jButton2 (item id, name, category).
         */
        private List itemid_lst=null;
        private List itemname_lst=null;
        private List catname_lst=null;
        private List item_cost_lst=null;
        private List dscrp_lst=null;
        private List stat_lst = null;
        /**
         * Customer columns from the Search button; index j matches row j of jTable4, and SUBMIT,
         * Add Deposite and get_outstanding read the selected row through these lists.
         */
        private List pakgid_lst = null;
        private List userid_lst = null;
        private List username_lst = null;
        private List mobnos_lst = null;
        private List dboys_lst = null;
        /**
         * Item columns of the order last clicked in jTable1; several of them are the same list
         * objects as the cart lists below after that click.
         */
        private List qty_lst=null;
        private List itmcost_lst=null;
        private List itmname_lst=null;
        private List dscr_lst=null;
        private List doitemid_lst=null;
        private List pkgid_lst=null;
        /**
         * Set during SUBMIT to "I" for a line whose gsttype is "1" and "E" for "0".
         */
        private String gtype="";
        
        private String item_name="";
        private String item_price=""; 
        private String item_qty=""; 
        private String total_cost="";
        private String usrid="";
        private String usrname1 = "";
        /**
         * Serial number given to the next cart row; add_item resets it to 1 when jTable3 is empty
         * and increments it after each add, and Remove Item lowers it by one.
         */
        private int k=1;
        
        /**
         * Recomputed by the key dispatcher on every key event it sees while the frame is showing;
         * jTextField10KeyReleased reads ctl_pressed.
         */
        private boolean alt_pressed;
        private boolean ctl_pressed;
        /**
         * Static, so every Orders frame registers its dispatcher with the same application-wide
         * focus manager; dispatchers there see all key events of the application, not just this
         * frame's.
         */
        public static KeyboardFocusManager keyManager=null;
        private KeyEventDispatcher keyDispatcher=null;
        private java.util.List pckid_lst=null;
        /**
         * Result of the last keystroke search; only jTextField10KeyReleased assigns it, and
         * add_item reads entry n for jTable2 row n, which matches because addTbl builds jTable2
         * from the same list in the same order.
         */
        private java.util.List retLst=null;
        
        /**
         * Catalogue columns read by load_allItems and folded into the items map.
         */
        private java.util.List itemid_lst1=null;
        private java.util.List itemname_lst1=null;
        private java.util.List packname_lst=null;
        private java.util.List itemcost_lst=null;
        private java.util.List sgst_lst=null;
        private java.util.List gsttype_lst=null;
        private java.util.List cgst_lst=null;
        /**
         * Catalogue cache keyed by item name joined with category; each value lists one itemPackge
         * per package of that item. It is static and load_allItems returns early once it holds
         * entries, so it is filled once per JVM and shared by every Orders frame.
         */
        public static Map<String,List> items=new HashMap<String,List>();
        public  itemPackge obj=null;
        
        private java.util.List dbid_lst=null;
        private java.util.List usrids_lst=null;
        private java.util.List usrname_lst=null;
        
        /**
         * Cart lists: index i describes model row i of jTable3. add_item appends to all nine,
         * Remove Item removes index i from all nine, Clear Table empties them together, and a
         * click on jTable1 replaces them with the clicked order's item lists; SUBMIT reads them.
         */
        private List pkid_list=new ArrayList();
	private List cgst_lstt=new ArrayList();
	private List sgst_lstt=new ArrayList();
	private List gsttype_lstt=new ArrayList();
	private List itmid_list=new ArrayList();
        private List itmname_lst1=new ArrayList();
        private List pkgname_lst=new ArrayList();
        private List packcost_lst=new ArrayList();
        private List qnty_lst=new ArrayList();
        /**
         * Login institution name saved before the institution combo is rebuilt, so it can be
         * selected again afterwards.
         */
        String temp_instname="";
    
    /**
     * Components must exist before the Load Orders click and the combo setup below touch them.
     */
    public Orders() {
        initComponents();
      
        // Runs the Load Orders handler synchronously while jDate1 is still empty, so the current
        // date's orders for the login institution fill jTable1.
        jButton1.doClick();
        // Fills the catalogue cache for hotel.glbObj.instid as it stands now, before the
        // institution combo below changes instid.
        load_allItems();
        
        // Escape opens the payments view; Ctrl+digit adds the n-th search result
        if(keyManager==null){
		keyManager= KeyboardFocusManager.getCurrentKeyboardFocusManager();
		}
		// Returns false for everything except Escape, so Ctrl shortcuts act here and the event
		// still reaches the focused component.
		keyManager.addKeyEventDispatcher(keyDispatcher=new KeyEventDispatcher(){
			@Override

			public boolean dispatchKeyEvent(KeyEvent e) {
			// Because the manager is shared, a hidden Orders frame would otherwise react to keys
			// typed in another frame.
			if(!Orders.this.isShowing()) return false;
		
			int id=e.getID();
			int keyCode=e.getKeyCode();
			char keyCh=e.getKeyChar();
			
                        // Reset per event so a modifier released earlier does not linger into the
                        // next key.
                        alt_pressed=false;
                        ctl_pressed=false;
                        
                        if(e.isAltDown())
                        {
                            alt_pressed=true;
                            System.out.println("ALT PRESSED ..");
                        }
                        if(e.isControlDown())
                        {
                            ctl_pressed=true;
                            System.out.println("CONTROL PRESSED ..");
                        }
			String comb="";
                        // 17 is KeyEvent.VK_CONTROL, so the press of the Ctrl key itself also
                        // counts as Ctrl held.
                        if(keyCode==17)
                        {
                            ctl_pressed=true;
                           
                        }
                        
			
			if(id==KeyEvent.KEY_PRESSED)
			{
                            if(keyCode==KeyEvent.VK_ESCAPE)
                            {
                                System.out.println("ESCAPE PRESSED ...");
                                // The dispatcher unregisters itself before the payments frame
                                // opens, then consumes the event and returns true so no component
                                // receives the Escape.
                                keyManager.removeKeyEventDispatcher(this);
                                jButton4.doClick();
                                e.consume();
                                return true;
                            }
                            if(alt_pressed)
                            {
                                comb=comb+"ALT+";
                            }
                            if(ctl_pressed)
                            {
                                comb=comb+"CTL+";
                            }
                            // comb is built only for the console trace below.
                            comb=comb+(keyCh+"").toUpperCase();
                            if(ctl_pressed){
                            System.out.println("Control Key="+keyCh);
                            boolean r=Character.isDigit(keyCh);
                            if(r){
                                
                                // The digit becomes a 1-based row number for add_item: Ctrl+3 adds
                                // the third search result, while Ctrl+0 passes 0, which add_item
                                // treats as "use the selected jTable2 row".
                                int key = Integer.parseInt(keyCh+"");
                                
                               addItem(key);
                                
                            }
                            else if(((keyCh+"").equalsIgnoreCase("R")))
                                {
                                
                                // Ctrl+R makes the cart table focusable so it can take keyboard
                                // focus.
                                jTable3.setFocusable(true);
                            }
                            }
                            
                            System.out.println("comb="+comb+" ctl_pressed="+ctl_pressed);
			}
			
			
			return false;
			}
			private void addItem(int key) {
				add_item(key);
			}

			
		});
                
          // Copied before the combo is rebuilt, because adding the first entry to the empty
          // jComboBox1 selects it and runs jComboBox1ActionPerformed, which sets instid and hid to
          // "-1".
          hotel.glbObj.temp_instid_stud_search=hotel.glbObj.instid;
          temp_instname=hotel.glbObj.inst_name;
           System.out.println("Unit Id===="+hotel.glbObj.unitid);      
         jComboBox1.removeAllItems();
         jComboBox1.addItem("Select");
         // Lists the institutions linked to the current unit; their ids and names fill the combo.
         hotel.glbObj.tlvStr2 = "select pinsttbl.instid,instname from trueguide.nonacademicunitinstlinktbl,trueguide.pinsttbl where nauinstid='"+hotel.glbObj.unitid+"' and linkedinstid=pinsttbl.instid";
         hotel.get_generic_ex("");
         hotel.get_generic_ex("");
         // On an early return here the combo holds only "Select", instid stays "-1", and the first
         // dispatcher registered above stays in place.
         if(hotel.log.error_code==101){
             JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
             return;
         }
         if(hotel.log.error_code==2){
             return;
         }
         if(hotel.log.error_code!=0){
             JOptionPane.showMessageDialog(null, "No Institutes Binded for Inventory Unit");
             return;
         }
         // Kept in glbObj because jComboBox1ActionPerformed maps combo index ind to
         // instid_lst.get(ind - 1).
         hotel.glbObj.instname_lst=hotel.glbObj.instid_lst=null;
         hotel.glbObj.instid_lst = (List) hotel.glbObj.genMap.get("1");
         hotel.glbObj.instname_lst = (List) hotel.glbObj.genMap.get("2");
       
         // Names are added after "Select", so institution x sits at combo index x + 1.
         for(int x=0;x<hotel.glbObj.instid_lst.size();x++){
             jComboBox1.addItem(hotel.glbObj.instname_lst.get(x).toString());
         }
         // At this point instid is "-1" from the "Select" event; the selection below puts the real
         // ids back.
         hotel.glbObj.hid=hotel.glbObj.instid;
         hotel.glbObj.hname=hotel.glbObj.instname;
         // Selecting the saved name runs jComboBox1ActionPerformed, which restores instid, hid and
         // hname from the lists; if the name is not among the linked institutions the selection
         // does not change and instid stays "-1".
         this.jComboBox1.setSelectedItem(temp_instname);
         
         	if(keyManager==null){
		keyManager= KeyboardFocusManager.getCurrentKeyboardFocusManager();
		}
		// The dispatcher registered earlier is replaced by an identical one, so after a full run
		// of the constructor this frame has exactly one dispatcher registered.
		keyManager.removeKeyEventDispatcher(keyDispatcher);
		keyManager.addKeyEventDispatcher(keyDispatcher=new KeyEventDispatcher(){
			@Override

			public boolean dispatchKeyEvent(KeyEvent e) {
			if(!Orders.this.isShowing()) return false;
		
			int id=e.getID();
			int keyCode=e.getKeyCode();
			char keyCh=e.getKeyChar();
			
                        alt_pressed=false;
                        ctl_pressed=false;
                        
                        if(e.isAltDown())
                        {
                            alt_pressed=true;
                            System.out.println("ALT PRESSED ..");
                        }
                        if(e.isControlDown())
                        {
                            ctl_pressed=true;
                            System.out.println("CONTROL PRESSED ..");
                        }
			String comb="";
                        if(keyCode==17)
                        {
                            ctl_pressed=true;
                           
                        }
                        
			
			if(id==KeyEvent.KEY_PRESSED)
			{
                            if(keyCode==KeyEvent.VK_ESCAPE)
                            {
                                System.out.println("ESCAPE PRESSED ...");
                                keyManager.removeKeyEventDispatcher(this);
                                jButton4.doClick();
                                e.consume();
                                return true;
                            }
                            if(alt_pressed)
                            {
                                comb=comb+"ALT+";
                            }
                            if(ctl_pressed)
                            {
                                comb=comb+"CTL+";
                            }
                            comb=comb+(keyCh+"").toUpperCase();
                            if(ctl_pressed){
                            System.out.println("Control Key="+keyCh);
                            boolean r=Character.isDigit(keyCh);
                            if(r){
                                
                                int key = Integer.parseInt(keyCh+"");
                                
                               addItem(key);
                                
                            }
                            else if(((keyCh+"").equalsIgnoreCase("R")))
                                {
                                
                                jTable3.setFocusable(true);
                            }
                            }
                            
                            System.out.println("comb="+comb+" ctl_pressed="+ctl_pressed);
			}
			
			
			return false;
			}
			private void addItem(int key) {
				add_item(key);
			}

			
		});
         
    }

      
      
    @SuppressWarnings("unchecked")

    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel6 = new JLabel();
        jLabel1 = new JLabel();
        jPanel2 = new JPanel();
        jButton1 = new JButton();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jDate1 = new com.toedter.calendar.JDateChooser();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel9 = new JLabel();
        jLabel8 = new JLabel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jLabel18 = new JLabel();
        jButton4 = new JButton();
        jButton10 = new JButton();
        // The spinner starts at the current time and its arrows step by hour; the text field is
        // made read-only further down, so the arrows are the way to change it.
        Date date = new Date();
        SpinnerDateModel sm =
        new SpinnerDateModel(date, null, null, Calendar.HOUR_OF_DAY);
        jSpinner1 = new JSpinner(sm);
        jLabel15 = new JLabel();
        jDate2 = new com.toedter.calendar.JDateChooser();
        jLabel5 = new JLabel();
        jScrollPane4 = new JScrollPane();
        jTable4 = new JTable();
        jTextField1 = new JTextField();
        jLabel19 = new JLabel();
        jButton11 = new JButton();
        jComboBox1 = new JComboBox<>();
        jLabel7 = new JLabel();
        jButton13 = new JButton();
        jComboBox3 = new JComboBox<>();
        jLabel20 = new JLabel();
        jComboBox4 = new JComboBox<>();
        jButton7 = new JButton();
        jLabel21 = new JLabel();
        jLabel22 = new JLabel();
        jPanel3 = new JPanel();
        jTextField10 = new JTextField();
        jButton2 = new JButton();
        jScrollPane2 = new JScrollPane();
        jTable2 = new JTable();
        jLabel14 = new JLabel();
        jButton3 = new JButton();
        jScrollPane3 = new JScrollPane();
        jTable3 = new JTable();
        jButton6 = new JButton();
        jButton5 = new JButton();
        jButton9 = new JButton();
        jCheckBox1 = new JCheckBox();
        jLabel2 = new JLabel();

        // Closing this frame ends the whole application, not just this window.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setLayout(new AbsoluteLayout());

        // The icon must be on the classpath under /img; getResource returns null for a missing
        // resource and the ImageIcon constructor then fails.
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/img/back_arrow_64px.png"))); // NOI18N
        jLabel6.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new AbsoluteConstraints(0, 0, -1, -1));

        jLabel1.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel1.setForeground(new Color(0, 0, 102));
        jLabel1.setText("ORDER SUMMARY");
        jPanel1.add(jLabel1, new AbsoluteConstraints(604, 0, 250, 20));

        jPanel2.setBackground(new Color(255, 255, 255));
        jPanel2.setBorder(BorderFactory.createCompoundBorder(new SoftBevelBorder(BevelBorder.RAISED, new Color(0, 0, 102), new Color(51, 51, 51), new Color(0, 102, 102), new Color(102, 0, 0)), BorderFactory.createBevelBorder(BevelBorder.RAISED, new Color(51, 0, 51), new Color(51, 0, 51), new Color(51, 0, 51), new Color(51, 0, 51))));
        jPanel2.setLayout(new AbsoluteLayout());

        jButton1.setFont(new Font("Times New Roman", 1, 12)); // NOI18N
        jButton1.setText("Load Orders");
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new AbsoluteConstraints(290, 40, 100, 30));

        // Order list model: only the status column accepts edits, and those edits are not read by
        // any handler in this class.
        jTable1.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL_NO", "Area", "Total Items", "Total Cost", "Order Status"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel2.add(jScrollPane1, new AbsoluteConstraints(10, 80, 640, 190));

        jDate1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jDate1.setDateFormatString("yyyy-MM-dd");
        jDate1.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jDate1, new AbsoluteConstraints(100, 40, 190, 30));

        jLabel3.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setForeground(new Color(0, 51, 102));
        jLabel3.setText("Select Reservation Date :");
        jPanel2.add(jLabel3, new AbsoluteConstraints(10, 10, 160, 30));

        jLabel4.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setForeground(new Color(0, 0, 51));
        jLabel4.setText("...");
        jPanel2.add(jLabel4, new AbsoluteConstraints(120, 610, 120, 20));

        jLabel9.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setForeground(new Color(0, 0, 51));
        jLabel9.setText("Street Name :");
        jPanel2.add(jLabel9, new AbsoluteConstraints(180, 310, 100, 20));

        jLabel8.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new Color(0, 0, 51));
        jLabel8.setText("...");
        jPanel2.add(jLabel8, new AbsoluteConstraints(100, 310, 60, 20));

        jLabel10.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setForeground(new Color(0, 0, 51));
        jLabel10.setText("...");
        jPanel2.add(jLabel10, new AbsoluteConstraints(280, 310, 80, 20));

        jLabel11.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel11.setForeground(new Color(0, 0, 51));
        jLabel11.setText("...");
        jPanel2.add(jLabel11, new AbsoluteConstraints(480, 280, 140, 20));

        jLabel12.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel12.setForeground(new Color(0, 0, 51));
        jLabel12.setText("...");
        jPanel2.add(jLabel12, new AbsoluteConstraints(140, 280, 200, 20));

        jLabel13.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setForeground(new Color(0, 0, 51));
        jLabel13.setText("Reservation Time :");
        jPanel2.add(jLabel13, new AbsoluteConstraints(370, 10, 130, 30));

        jLabel16.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel16.setForeground(new Color(0, 0, 51));
        jLabel16.setText("Enter Name  :  ");
        jPanel2.add(jLabel16, new AbsoluteConstraints(10, 420, 120, 30));

        jLabel17.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel17.setForeground(new Color(0, 0, 51));
        jLabel17.setText("...");
        jPanel2.add(jLabel17, new AbsoluteConstraints(460, 310, 130, 20));

        jLabel18.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel18.setForeground(new Color(0, 0, 51));
        jLabel18.setText("Customer Contact :");
        jPanel2.add(jLabel18, new AbsoluteConstraints(340, 280, 130, 20));

        jButton4.setFont(new Font("Times New Roman", 1, 12)); // NOI18N
        jButton4.setText("Toggle");
        jButton4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new AbsoluteConstraints(400, 40, 100, 30));

        jButton10.setText("Mark Reserved");
        jButton10.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10, new AbsoluteConstraints(510, 40, 140, 30));

        // Shown as 12-hour time with AM/PM; Mark Reserved reformats the value as 24-hour HH:mm
        // before storing it.
        JSpinner.DateEditor de = new JSpinner.DateEditor(jSpinner1,
                                                     "hh:mm a");
        jSpinner1.setEditor(de);
        JFormattedTextField tf = ((JSpinner.DefaultEditor) jSpinner1.getEditor()).getTextField();
        tf.setEditable(false);
        jSpinner1.addAncestorListener(new AncestorListener() {
            @Override
            public void ancestorMoved(AncestorEvent evt) {}
            @Override
            public void ancestorAdded(AncestorEvent evt) {
                jSpinner1AncestorAdded(evt);
            }
            @Override
            public void ancestorRemoved(AncestorEvent evt) {}
        });
        jSpinner1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jSpinner1MouseClicked(evt);
            }
        });
        jPanel2.add(jSpinner1, new AbsoluteConstraints(510, 10, 133, 28));

        jLabel15.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel15.setForeground(new Color(0, 0, 51));
        jLabel15.setText("Customer Name    :");
        jPanel2.add(jLabel15, new AbsoluteConstraints(10, 280, 130, 20));

        jDate2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jDate2.setDateFormatString("yyyy-MM-dd");
        jDate2.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jDate2, new AbsoluteConstraints(170, 10, 190, 30));

        jLabel5.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setForeground(new Color(0, 51, 102));
        jLabel5.setText("Select Date");
        jPanel2.add(jLabel5, new AbsoluteConstraints(10, 40, 100, 30));

        // Customer list model; column order matches the addRow calls in the Search button and
        // addTbl1.
        jTable4.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.NO", "Customer Name", "Mobile No"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable4.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jTable4.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jTable4KeyPressed(evt);
            }
        });
        jScrollPane4.setViewportView(jTable4);

        jPanel2.add(jScrollPane4, new AbsoluteConstraints(10, 460, 640, 140));

        jTextField1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                jTextField1KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField1, new AbsoluteConstraints(110, 420, 260, 30));

        jLabel19.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel19.setForeground(new Color(0, 0, 51));
        jLabel19.setText("Delivery Boy :  ");
        jPanel2.add(jLabel19, new AbsoluteConstraints(360, 310, 100, 20));

        jButton11.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jButton11.setText("Search ");
        jButton11.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton11, new AbsoluteConstraints(390, 420, 120, 30));

        jComboBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new AbsoluteConstraints(100, 340, 410, 30));

        jLabel7.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel7.setText("Institution :");
        jPanel2.add(jLabel7, new AbsoluteConstraints(10, 340, -1, 20));

        jButton13.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jButton13.setText("Load Classes ");
        jButton13.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton13, new AbsoluteConstraints(10, 380, -1, 30));

        jComboBox3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new AbsoluteConstraints(140, 380, 170, 30));

        jLabel20.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel20.setText("Type :");
        jPanel2.add(jLabel20, new AbsoluteConstraints(340, 380, -1, 20));

        // The role texts are compared case-insensitively in the Search button, which rejects
        // "Select".
        jComboBox4.setModel(new DefaultComboBoxModel<>(new String[] { "Select", "Teacher", "Student" }));
        jComboBox4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new AbsoluteConstraints(390, 380, 120, 30));

        jButton7.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jButton7.setText("Add Deposite");
        jButton7.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new AbsoluteConstraints(520, 420, 120, 30));

        jLabel21.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel21.setForeground(new Color(0, 0, 51));
        jLabel21.setText("Land Mark   :");
        jPanel2.add(jLabel21, new AbsoluteConstraints(10, 310, 100, 20));

        jLabel22.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel22.setForeground(new Color(0, 0, 51));
        jLabel22.setText("Outstanding :");
        jPanel2.add(jLabel22, new AbsoluteConstraints(20, 610, 100, 20));

        jPanel1.add(jPanel2, new AbsoluteConstraints(700, 30, 660, 660));

        jPanel3.setBackground(new Color(255, 255, 255));
        jPanel3.setBorder(BorderFactory.createCompoundBorder(new SoftBevelBorder(BevelBorder.RAISED, new Color(0, 102, 102), new Color(0, 102, 102), new Color(0, 102, 102), new Color(0, 102, 102)), BorderFactory.createBevelBorder(BevelBorder.RAISED, new Color(0, 0, 0), new Color(0, 102, 102), new Color(51, 0, 51), new Color(51, 51, 51))));
        jPanel3.setLayout(new AbsoluteLayout());

        jTextField10.setColumns(2);
        jTextField10.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jTextField10.setForeground(new Color(0, 0, 51));
        jTextField10.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jTextField10.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jTextField10KeyPressed(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                jTextField10KeyReleased(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                jTextField10KeyTyped(evt);
            }
        });
        jPanel3.add(jTextField10, new AbsoluteConstraints(110, 10, 380, 30));

        jButton2.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("Search");
        jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new AbsoluteConstraints(500, 10, 120, 30));

        jTable2.setFont(new Font("Courier New", 1, 14)); // NOI18N
        // Search result model; addTbl fills all four columns, while the jButton2 search fills the
        // first three and leaves Price empty.
        jTable2.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL_NO", "Item Name", "Package", "Price"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
            @Override
            public void mousePressed(MouseEvent evt) {
                jTable2MousePressed(evt);
            }
        });
        jTable2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel3.add(jScrollPane2, new AbsoluteConstraints(10, 50, 660, 240));

        jLabel14.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel14.setForeground(new Color(0, 0, 51));
        jLabel14.setText("Search Item :");
        jPanel3.add(jLabel14, new AbsoluteConstraints(10, 10, 100, 30));

        jButton3.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jButton3.setText("Clear Table");
        jButton3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new AbsoluteConstraints(380, 610, 110, 30));

        // The cart can be sorted by header clicks, so view rows may differ from model rows; Remove
        // Item converts the index, and SUBMIT reads the model.
        jTable3.setAutoCreateRowSorter(true);
        jTable3.setFont(new Font("Courier New", 1, 14)); // NOI18N
        // Only Quantity is editable; SUBMIT copies edited quantities from the model back into
        // qnty_lst before computing totals.
        jTable3.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL_NO", "Items", "Price", "Quantity", "Total"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, true, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable3);

        jPanel3.add(jScrollPane3, new AbsoluteConstraints(10, 300, 660, 300));

        jButton6.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jButton6.setText("SUBMIT");
        jButton6.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new AbsoluteConstraints(260, 610, 110, 30));

        jButton5.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setText("Remove Item");
        jButton5.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new AbsoluteConstraints(500, 610, 150, 30));

        jButton9.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jButton9.setText("PAYMENTS");
        jButton9.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton9, new AbsoluteConstraints(130, 610, 120, 30));

        jPanel1.add(jPanel3, new AbsoluteConstraints(10, 30, 690, 660));

        jCheckBox1.setBackground(new Color(255, 255, 255));
        jCheckBox1.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jCheckBox1.setForeground(new Color(0, 0, 51));
        jCheckBox1.setText(" Khata Book User");
        jCheckBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox1, new AbsoluteConstraints(50, 0, 140, -1));

        jLabel2.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel2.setForeground(new Color(0, 0, 51));
        jLabel2.setText("All Orders");
        jPanel1.add(jLabel2, new AbsoluteConstraints(840, 0, -1, 20));

        getContentPane().add(jPanel1, new AbsoluteConstraints(0, 0, 1420, 790));

        pack();
    }//GEN-END:initComponents

    /**
     * The frame is hidden rather than disposed, so its dispatcher stays registered but ignores
     * keys because of the isShowing check.
     */
    private void jLabel6MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked
        Inventory obj=new Inventory();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel6MouseClicked

    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        
        
        // All order lists are cleared before the query, so a failed query leaves them null rather
        // than holding another date's rows.
        totitems_lst=delchrg_lst=hmid_lst=hotelname_lst=vtype_lst=fdboy_lst=fchef_lst=long_lst=lat_lst=dcity_lst=dhno_lst=darea_lst=dlandmark_lst=dstreet_lst=
        contact_lst=name_lst=usrid_lst=status_lst=dodate_lst=totprice_lst=fid_lst=hid_lst=doid_lst=null;
        
                 // The chooser shows yyyy-MM-dd and the query compares dodate with the same
                 // pattern; with no date chosen the current date is used.
                 SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
          date=jDate1.getDate();
          if(date==null){
              date=new Date();
          }
          
          String dat=myformat.format(date);
          System.out.println("Date=="+dat);
        // One result row per order: the join with its item rows is grouped by the order columns,
        // column 4 sums quantity × itemcost and column 22 sums quantities, so an order of 2 × 50
        // and 1 × 30 shows cost 130 and 3 items.
        hotel.glbObj.tlvStr2 = "select tdotbl.doid,tdotbl.hid,fid,sum(tdoitemtbl.quantity*tdoitemtbl.itemcost),dodate,tdotbl.status,tdotbl.usrid,name,contact,dstreet,"
        + "dlandmark,darea,dhno,dcity,lat,long,fchef,fdboy,hotelname,tdotbl.hmid,delchrg,sum(tdoitemtbl.quantity) from trueguide.tdotbl,trueguide.tdoitemtbl  "
        + "where  tdotbl.hid='"+hotel.glbObj.instid+"' and dodate='"+dat+"'  and tdoitemtbl.doid=tdotbl.doid group by tdotbl.doid,tdotbl.hid,fid,dodate,tdotbl.status,tdotbl.usrid,name,contact,dstreet,dlandmark,darea,dhno,dcity,lat,long,fchef,fdboy,hotelname,delchrg,tdotbl.hmid";
        hotel.get_generic_ex("");
        
            if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
            }
            if (hotel.log.error_code == 2) {
            return;
            }
        // genMap keys are select-list positions as strings, so "1" is doid and "22" is the item
        // count; changing the select list means renumbering these lines.
        doid_lst = (List) hotel.glbObj.genMap.get("1");
	hid_lst = (List) hotel.glbObj.genMap.get("2");
        fid_lst = (List) hotel.glbObj.genMap.get("3");
	totprice_lst = (List) hotel.glbObj.genMap.get("4");
	dodate_lst = (List) hotel.glbObj.genMap.get("5");
	status_lst =(List) hotel.glbObj.genMap.get("6");
	usrid_lst = (List) hotel.glbObj.genMap.get("7");
        name_lst = (List) hotel.glbObj.genMap.get("8");
	contact_lst = (List) hotel.glbObj.genMap.get("9");
	dstreet_lst = (List) hotel.glbObj.genMap.get("10");
	dlandmark_lst =(List) hotel.glbObj.genMap.get("11");
	darea_lst = (List) hotel.glbObj.genMap.get("12");
        dhno_lst = (List) hotel.glbObj.genMap.get("13");
	dcity_lst = (List) hotel.glbObj.genMap.get("14");
	lat_lst =(List) hotel.glbObj.genMap.get("15");
	long_lst = (List) hotel.glbObj.genMap.get("16");
        fchef_lst = (List) hotel.glbObj.genMap.get("17");
	fdboy_lst = (List) hotel.glbObj.genMap.get("18");
	hotelname_lst =(List) hotel.glbObj.genMap.get("19");
	hmid_lst = (List) hotel.glbObj.genMap.get("20");
        delchrg_lst = (List) hotel.glbObj.genMap.get("21");
	totitems_lst = (List) hotel.glbObj.genMap.get("22");
	
       // stat is not reset between rows, so a status code outside the listed ones shows the
       // previous row's label, or "0" on the first row.
       String stat="0";
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while(model1.getRowCount()>0){
            model1.removeRow(0);
        }
         if(doid_lst!=null){
            for(int j=0;j<doid_lst.size();j++){
                if(status_lst.get(j).toString().equalsIgnoreCase("0"))
               {
                stat="Pending";
               }
        if(status_lst.get(j).toString().equalsIgnoreCase("1"))
               {
                stat="Assigned";
               }
        if(status_lst.get(j).toString().equalsIgnoreCase("2"))
               {
                 stat="On the way";
               }
        if(status_lst.get(j).toString().equalsIgnoreCase("3"))
               {
                 stat="Delivered";
               }
        if(status_lst.get(j).toString().equalsIgnoreCase("4"))
               {
                 stat="Delivery Confirmed";
               }
        if(status_lst.get(j).toString().equalsIgnoreCase("5"))
               {
                 stat="Reservation";
               }
        if(status_lst.get(j).toString().equalsIgnoreCase("-1"))
        {
            stat="Rejected";
        }
          
                // Serial j + 1 is display only; handlers map a clicked row back to the lists
                // through index j.
                model1.addRow(new Object[]{j+1,darea_lst.get(j).toString(),totitems_lst.get(j).toString(),totprice_lst.get(j).toString(),
                                          stat});
              
            }
         
         }
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        
        // An empty entry is refused before any query is sent.
        String item = jTextField10.getText().toString().trim().toUpperCase();
        if(item.equalsIgnoreCase("")){
            JOptionPane.showMessageDialog(null, "Please Enter the I tem Name to be Search");
            return;
        }
        // Case-insensitive substring match on item name, limited to active items (status 1) of the
        // current hid; apostrophes are doubled so the text fits inside the SQL string literal.
        hotel.glbObj.tlvStr2 = "select pitemid,itemname,category from trueguide.titemtbl,trueguide.thotelcategorytbl where UPPER(itemname) like UPPER('%"+item.replace("'", "''")+"%') and thotelcategorytbl.hid='"+hotel.glbObj.hid+"' and titemtbl.hid='"+hotel.glbObj.hid+"' and titemtbl.categoryid=thotelcategorytbl.categoryid and status='1' ";
        hotel.get_generic_ex("");
            if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
            }
            // Error 2 means no match; the previous result rows stay in jTable2.
            if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
            }
            catname_lst=itemname_lst=itemid_lst=null;
	itemid_lst = (List) hotel.glbObj.genMap.get("1");
	itemname_lst = (List) hotel.glbObj.genMap.get("2");
        catname_lst = (List) hotel.glbObj.genMap.get("3");
            DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();

            while(model1.getRowCount()>0){
            model1.removeRow(0);
            }

            if(itemid_lst!=null){
           for(int j=0;j<itemid_lst.size();j++){
                                
                model1.addRow(new Object[]{j+1,itemname_lst.get(j).toString(),catname_lst.get(j).toString()});
              
            }
         
         }
            
        
        
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        
            // The table and the nine cart lists are emptied together so their indexes stay
            // aligned; after an order click these are the order's item lists, so clearing empties
            // those too.
            DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();

            while(model1.getRowCount()>0){
            model1.removeRow(0);
            }
            pkid_list.clear();
            itmid_list.clear();
            itmname_lst1.clear();
            pkgname_lst.clear();
            packcost_lst.clear();
            qnty_lst.clear();
            cgst_lstt.clear();
            sgst_lstt.clear();
            gsttype_lstt.clear();
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        
        // Lowering k keeps numbering continuous: with rows 1 to 3 and k = 4, removing one row
        // renumbers the rest 1 and 2 and leaves k = 3 for the next add. The decrement happens
        // before the selection check.
        k--;
        int row = jTable3.getSelectedRow();
        int rows = jTable3.getRowCount();
        System.out.println("row=="+row+"   Rows=="+rows);
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Item From Search Table");
            return;
        }
        // Converts the sorted view row to the model row, which is also the index into the cart
        // lists because rows and list entries are appended together.
        row = jTable3.convertRowIndexToModel(row);
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        model1.removeRow(row);
        // Rewrites the serial column as 1..n after the removal.
        for(int i=0;i<model1.getRowCount();i++){
            model1.setValueAt(i+1, i , 0);
        }
        // The same model index is removed from all nine lists to keep them aligned with the table.
        pkid_list.remove(row);
        itmid_list.remove(row);
        itmname_lst1.remove(row);
        pkgname_lst.remove(row);
        packcost_lst.remove(row);
        qnty_lst.remove(row);
        cgst_lstt.remove(row);
        sgst_lstt.remove(row);
        gsttype_lstt.remove(row);
        
        System.out.println("\n\n\n Package Id="+pkid_list+ "\nItem Id=" +itmid_list+ "\nItem Name=" +itmname_lst1+ "\nPackage Name="+pkgname_lst+ "\nPackage Cost="+packcost_lst+ "\nPackage Quantity=" +qnty_lst);
        
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jTable1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        
        // Row indexes map straight to the Load Orders lists because jTable1 has no sorter.
        int row = jTable1.getSelectedRow();
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Order From Table");
            return;
        }
        String doid = doid_lst.get(row).toString();
        jLabel12.setText(name_lst.get(row).toString());
        jLabel11.setText(contact_lst.get(row).toString());
        jLabel10.setText(dstreet_lst.get(row).toString());
        jLabel8.setText(dlandmark_lst.get(row).toString());
        // With no delivery-boy column the label reads "Delivery Not Yet Assigned".
        if(fdboy_lst!=null){
            jLabel17.setText(fdboy_lst.get(row).toString());
        }
        else
        {    
            jLabel17.setText("Delivery Not Yet Assigned");
        }
        // Loads the clicked order's item rows, including the tax columns that SUBMIT needs.
        hotel.glbObj.tlvStr2 = "select quantity,itemcost,itemname,descrption,doitemid,pkgid,itemid,cgst,sgst,gsttype from trueguide.tdoitemtbl where doid='"+doid+"' ";
        hotel.get_generic_ex("");
        
            if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
            }
            if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
            }
            pkgid_lst=doitemid_lst=dscr_lst=itmname_lst=itmcost_lst=qty_lst=null;

        // the order's items become the cart's lists, so Remove Item and SUBMIT act on the rows shown
	qty_lst = qnty_lst = (List) hotel.glbObj.genMap.get("1");
	itmcost_lst = packcost_lst = (List) hotel.glbObj.genMap.get("2");
        itmname_lst = itmname_lst1 = (List) hotel.glbObj.genMap.get("3");
        dscr_lst = pkgname_lst = (List) hotel.glbObj.genMap.get("4");
        doitemid_lst=(List) hotel.glbObj.genMap.get("5");
        // Package and item ids and the three tax lists are taken over as cart lists too, so all
        // nine cart lists now describe the order's items in query order.
        pkgid_lst=pkid_list=(List) hotel.glbObj.genMap.get("6");
        itmid_list=(List) hotel.glbObj.genMap.get("7");
        cgst_lstt=(List) hotel.glbObj.genMap.get("8");
        sgst_lstt=(List) hotel.glbObj.genMap.get("9");
        gsttype_lstt=(List) hotel.glbObj.genMap.get("10");
        
        // Total is recomputed per row as quantity × stored itemcost, e.g. 3 × 40.0 gives 120.0;
        // the quantity text must parse as an int.
        double Total = 0;
	DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        while(model1.getRowCount()>0){
            model1.removeRow(0);
        }
         if(doitemid_lst!=null){
            for(int j=0;j<doitemid_lst.size();j++){
                int qty = Integer.parseInt(qty_lst.get(j).toString());
                double cost = Double.parseDouble(itmcost_lst.get(j).toString());
                    
                    Total = qty * cost;
                    
                
                model1.addRow(new Object[]{j+1,itmname_lst.get(j).toString()+" - "+dscr_lst.get(j).toString(),itmcost_lst.get(j).toString(),qty_lst.get(j).toString(),
                                          (Total)});
              
            }
         
         }
        
    }//GEN-LAST:event_jTable1MouseClicked

    private void jTable2MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        
        
        
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * SUBMIT needs a customer selected in jTable4, which the Search button fills; the cart lists
     * supply the items.
     */
    private void jButton6ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        
        String Userid="";
        String Username="";
        String Mobile="";
        int row = jTable4.getSelectedRow();
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Customer");
            return;
        }
        
        // Read from the customer lists at the selected row, so jTable4 must still show the rows of
        // the last Search.
        Userid = userid_lst.get(row).toString();
        Username = username_lst.get(row).toString();
        Mobile = mobnos_lst.get(row).toString();
        // a quantity edited in the cart is the one ordered
        for (int i = 0; i < jTable3.getModel().getRowCount(); i++) qnty_lst.set(i, jTable3.getModel().getValueAt(i, 3));
        
        
       // vtype "1" writes the order with per-line GST and shows no receipt; other vtypes write it
       // without tax columns, post ledger rows and build an HTML receipt.
       if(hotel.glbObj.vtype.equalsIgnoreCase("1")){
             
           int flg=1;
           String new_doid="";
           String tab_no="";
           String seat_no="";
           String usrname="";
           String mobno="";
           String Paidamt="";
           String ut="";  
          
           SimpleDateFormat mydateformat = new SimpleDateFormat("yyyy-MM-dd");
           SimpleDateFormat mytimeformat = new SimpleDateFormat("HH:mm");
           date = new Date();
           double amt=0.0;
           double pamt=0.0;
           double old_rem=0.0;
                 
           String dodate = mydateformat.format(date);
           String dotime = mytimeformat.format(date);
          
           String pkg = "Enter Table Number";
           String pkg1 = "Enter Seat Number";
           String pkg2 = "Enter Customer Mobile Number";
           String pkg3 = "Enter Customer Name" ;
           String pkg4 = "Enter Ammount Paid by Customer" ;
          
           
             // Already true inside this branch, so both table and seat prompts appear; a cancelled
             // prompt is stored as "0".
             if(hotel.glbObj.vtype.equalsIgnoreCase("1")){
                     tab_no = JOptionPane.showInputDialog(this,pkg);
                 if(tab_no==null){
                     tab_no="0"; 
                 }
                    seat_no = JOptionPane.showInputDialog(this,pkg1);
                    if(seat_no==null){
                        seat_no="0";
                    }
                    
                   
            }  
              
               double qty = 0.0;
               double cost = 0.0;
               double tot = 0.0;
               double rem = 0.0;
               double cgstp = 0.0;
               double sgstp = 0.0;
               double gstp = 0.0;
               double gst = 0.0;
               double cgst = 0.0;
               double sgst = 0.0;
               double itemcost=0.0;
               double amt1 = 0.0;
               
              // First pass only totals the cart for the order header. For an inclusive line
              // (gsttype "1") priced 118 with cgst 9 and sgst 9: gstp = 18, the tax part 118 × 18
              // / 118 = 18 is removed to give 100, each tax is 9.00, cost goes back to 118, and
              // quantity 2 adds 236 to amt1. An exclusive line (gsttype "0") priced 100 also ends
              // at 118 per unit.
              for(int i=0;i<itmid_list.size();i++){
                  cgstp = Double.parseDouble(cgst_lstt.get(i).toString());
                  sgstp = Double.parseDouble(sgst_lstt.get(i).toString());
                  gstp = cgstp + sgstp;
                          qty = Double.parseDouble(qnty_lst.get(i).toString());
                          cost = Double.parseDouble(packcost_lst.get(i).toString());
                          // inclusive GST: strip the tax part out of the price first
                          if(gsttype_lstt.get(i).toString().equalsIgnoreCase("1"))
                          {
                             gtype="I";
                             itemcost=((cost*gstp)/(100+gstp));
                             cost=cost-itemcost;
                          }
                          if(gsttype_lstt.get(i).toString().equalsIgnoreCase("0"))
                          {
                              gtype="E";
                             
                          }
                          // Taxes are rounded per unit with RoundVal; the cgst, sgst and gst
                          // totals add one unit's tax per line without multiplying by quantity,
                          // while amt1 multiplies by quantity.
                          double cgstValue = RoundVal(((cgstp/100) * cost));
                          double sgstValue = RoundVal(((sgstp/100) * cost));
                          cgst+=cgstValue;
                          sgst+=sgstValue;
                          gst+=(sgstValue + cgstValue);
                          cost=cost+(sgstValue + cgstValue);
                          tot= qty * cost;
                          double total=RoundVal(tot);
                          amt1+=total;
              }
                 
                 
                   
             // The header carries the GST totals from the pass above; "returning doid" makes
             // non_select hand back the new order id.
             String q = "insert into trueguide.tdotbl (hid,fid,dodate,dotime,status,usrid,name,contact,dstreet,dlandmark,darea,dhno,lat,long,hotelname,hcontact,reqvc,vtype,dcity,dcityid,hmusrid,hmid,delchrg,tableno,seatno,orderrsc,docost,cgst,sgst,gst,amtrcvd,ordertype) values "
                  + "('"+hotel.glbObj.hid+"','-1','"+dodate+"','"+dotime+"','0','"+Userid.replace("'", "''")+"','"+Username.replace("'", "''")+"','"+Mobile.replace("'", "''")+"','NA','NA','NA','NA','-1','-1','"+hotel.glbObj.hname.replace("'", "''")+"','None','0','"+hotel.glbObj.vtype+"','"+hotel.glbObj.city+"','"+hotel.glbObj.cityid+"','"+hotel.glbObj.usrid+"','"+hotel.glbObj.hmid+"','0.0','"+tab_no.replace("'", "''")+"','"+seat_no.replace("'", "''")+"','1','"+amt1+"' ,'"+cgst+"' ,'"+sgst+"' ,'"+gst+"','0','0') returning doid;";
                   // new_doid links each item row inserted below to this header.
                   new_doid = hotel.non_select(q);
                   System.out.println("Insert Query=="+q);
                            if(hotel.log.error_code==101)
                            {
                              JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                              return;
                            }

                   // Item rows are written only if the header insert reported 0.
                   if(hotel.log.error_code==0)
                   {
                              // Second pass repeats the tax arithmetic per line, keeping that
                              // line's per-unit cgst, sgst and gst amounts for its own row.
                              for(int i=0;i<itmid_list.size();i++){
                                 qty = 0.0;
                                 cost = 0.0;
                                 tot = 0.0;
                                 rem = 0.0;
                                 cgstp = 0.0;
                                 sgstp = 0.0;
                                 gstp = 0.0;
                                 gst = 0.0;
                                 cgst = 0.0;
                                 sgst = 0.0;
                                 itemcost=0.0;
                                 amt1 = 0.0;
                                         cgstp = Double.parseDouble(cgst_lstt.get(i).toString());
                                         sgstp = Double.parseDouble(sgst_lstt.get(i).toString());
                                         
                                         gstp = cgstp + sgstp;
                                         
                                         qty = Double.parseDouble(qnty_lst.get(i).toString());
                                         cost = Double.parseDouble(packcost_lst.get(i).toString());
                                         if(gsttype_lstt.get(i).toString().equalsIgnoreCase("1"))
                                         {
                                         
                                            gtype="I";
                                            itemcost=((cost*gstp)/(100+gstp));
                                            cost=cost-itemcost;
                                         }
                                         if(gsttype_lstt.get(i).toString().equalsIgnoreCase("0"))
                                         {
                                             gtype="E";    
                                         }
                                         double cgstValue = RoundVal(((cgstp/100) * cost));
                                         double sgstValue = RoundVal(((sgstp/100) * cost));
                                         cgst=cgstValue;
                                         sgst=sgstValue;
                                         gst=sgstValue + cgstValue;
                                         
                                         cost=cost+gst;
                                         tot= qty * cost;
                                         amt1=tot;
                                          

                                         // itemcost stores the cart price as entered
                                         // (packcost_lst), not the tax-stripped cost; the tax
                                         // split goes into the cgstamt, sgstamt and gstamt
                                         // columns.
                                         String q1="insert into trueguide.tdoitemtbl\n" +
                                        "(doid,itemid,quantity,itemname,pkgid,descrption,itemcost,cgst,sgst,gsttype,cgstamt,sgstamt,gstamt) \n" +
                                        "values ('"+new_doid+"','"+itmid_list.get(i).toString()+"','"+qnty_lst.get(i).toString().replace("'", "''")+"','"+itmname_lst1.get(i).toString().replace("'", "''")+"','"+pkid_list.get(i).toString()+"','"+pkgname_lst.get(i).toString().replace("'", "''")+"','"+packcost_lst.get(i).toString()+"','"+cgst_lstt.get(i).toString()+"','"+sgst_lstt.get(i).toString()+"','"+gsttype_lstt.get(i).toString().replace("'", "''")+"','"+cgst+"','"+sgst+"','"+gst+"');";
                                         amt=amt+Double.parseDouble(packcost_lst.get(i).toString())*Double.parseDouble(qnty_lst.get(i).toString());
                                         hotel.non_select(q1);
                                 }
                         }
                                 
                         // error_code after the loop reflects the last insert that ran.
                         if(hotel.log.error_code==101)
                         {
                           JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                           return;
                         }
                         // On success this branch returns, so no ledger rows or receipt are
                         // produced for vtype "1".
                         if(hotel.log.error_code==0)
                         {
                            JOptionPane.showMessageDialog(null, "Order Placed Sucessfully...");
                            return; 
                         } 
            
                               

         }
          else{
               int flg=1;
           String new_doid="";
           String tab_no="";
           String seat_no="";
           String usrname="";
           String mobno="";
           String Paidamt="";
           String ut="";  
          
           SimpleDateFormat mydateformat = new SimpleDateFormat("yyyy-MM-dd");
           SimpleDateFormat mytimeformat = new SimpleDateFormat("HH:mm");
           date = new Date();
           double amt=0.0;
           double pamt=0.0;
           double old_rem=0.0;
                 
           String dodate = mydateformat.format(date);
           String dotime = mytimeformat.format(date);
           if(jCheckBox1.isSelected()){
                ut="1"; 
            }
            if(!jCheckBox1.isSelected()){
                ut="0";
            }
           String pkg = "Enter Table Number";
           String pkg1 = "Enter Seat Number";
           String pkg2 = "Enter Customer Mobile Number";
           String pkg3 = "Enter Customer Name" ;
           String pkg4 = "Enter Ammount Paid by Customer" ;
          
           
             if(hotel.glbObj.vtype.equalsIgnoreCase("1")){
                     tab_no = JOptionPane.showInputDialog(this,pkg);
                 if(tab_no==null){
                     tab_no="0"; 
                 }
                    seat_no = JOptionPane.showInputDialog(this,pkg1);
                    if(seat_no==null){
                        seat_no="0";
                    }
                    
                   
            }  
              
                  
                   
             // Same header as above but without table, seat or tax columns.
             String q = "insert into trueguide.tdotbl (hid,fid,dodate,dotime,status,usrid,name,contact,dstreet,dlandmark,darea,dhno,lat,long,hotelname,hcontact,reqvc,vtype) values "
                  + "('"+hotel.glbObj.hid+"','-1','"+dodate+"','"+dotime+"','0','"+Userid.replace("'", "''")+"','"+Username.replace("'", "''")+"','"+Mobile.replace("'", "''")+"','NA','NA','NA','NA','-1','-1','"+hotel.glbObj.hname.replace("'", "''")+"','None','0','"+hotel.glbObj.vtype+"') returning doid";
                   new_doid = hotel.non_select(q);
                   System.out.println("Insert Query=="+q);
                            if(hotel.log.error_code==101)
                            {
                              JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                              return;
                            }

                   if(hotel.log.error_code==0)
                   {
                              amt=0;
                           // amt totals price × quantity over the cart, e.g. 2 × 50 and 1 × 30
                           // give 130; it becomes the ledger debit and the receipt total.
                           for(int i=0;i<itmid_list.size();i++){
                                String q1="insert into trueguide.tdoitemtbl\n" +
                               "(doid,itemid,quantity,itemname,pkgid,descrption,itemcost) \n" +
                               "values ('"+new_doid+"','"+itmid_list.get(i).toString()+"','"+qnty_lst.get(i).toString().replace("'", "''")+"','"+itmname_lst1.get(i).toString().replace("'", "''")+"','"+pkid_list.get(i).toString()+"','"+pkgname_lst.get(i).toString().replace("'", "''")+"','"+packcost_lst.get(i).toString()+"');";
                                amt=amt+Double.parseDouble(packcost_lst.get(i).toString())*Double.parseDouble(qnty_lst.get(i).toString());
                                hotel.non_select(q1);
                                    
                            }
                          } 
                         if(hotel.log.error_code==101)
                         {
                           JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                           return;
                         }
                         if(hotel.log.error_code==0){
                             // Sums the customer's ledger at this hid across all vtypes; it runs
                             // before this order's ledger rows are inserted, so the old balance
                             // excludes the new order.
                             hotel.glbObj.tlvStr2 = "select sum(amount) from trueguide.userkhatatbl where  hid='"+hotel.glbObj.hid+"' and userkhatatbl.usrid='"+Userid+"' ";
                             hotel.get_generic_ex("");
                             List l = null;
                             l = (List) hotel.glbObj.genMap.get("1");
                             String s=l.get(0).toString();
                             System.out.println("list="+l+"   str="+s);
                             // Empty text or "none" from the library counts as an old balance of
                             // 0.0.
                             if((l == null) || (l.isEmpty()) || (s.isEmpty()) || (s.equalsIgnoreCase("none"))){
                             old_rem=0.0;
                             }
                             else{
                                 old_rem = Double.parseDouble(l.get(0).toString());
                                 
                             }
                              
                             Paidamt="0";
                             // transtype 0 records the order total as a positive amount against
                             // the new order id.
                             String q4 = "insert into trueguide.userkhatatbl (orderid,usrid,tdate,hid,vtype,transtype,dsc,amount) values "
                                       + "('"+new_doid+"','"+Userid+"','"+dodate+"','"+hotel.glbObj.hid+"','"+hotel.glbObj.vtype+"','0','Total Order Ammount','"+amt+"') ;";
                             hotel.non_select(q4);
                             if(hotel.log.error_code==101)
                             {
                               JOptionPane.showMessageDialog(null, "No Internet Connection");
                               return;
                             }
                             if(hotel.log.error_code!=0)
                             {
                               JOptionPane.showMessageDialog(null, "Something Went wrong while adding Total Ammount");
                               return;
                             }
                             if(hotel.log.error_code==0)
                             {
                                    // Paidamt is fixed at "0", so pamt is -0.0 and the payment
                                    // row, stored with transtype 1 as a negative amount, records
                                    // no money.
                                    pamt=(Double.parseDouble(Paidamt))*(-1);
                                 q4 = "insert into trueguide.userkhatatbl (orderid,usrid,tdate,hid,vtype,transtype,dsc,amount) values"
                                       + " ('"+new_doid+"','"+Userid+"','"+dodate+"','"+hotel.glbObj.hid+"','"+hotel.glbObj.vtype+"','1','First Payment For New Order','"+pamt+"') ;";
                                 hotel.non_select(q4);
                                 if(hotel.log.error_code==101)
                                 {
                                   JOptionPane.showMessageDialog(null, "No Internet Connection");
                                   return;
                                 }
                                 if(hotel.log.error_code!=0)
                                 {
                                   JOptionPane.showMessageDialog(null, "Something Went wrong while adding Paid Ammount");
                                   return;
                                 }
                                 if(hotel.log.error_code==0)
                                 {
                                    JOptionPane.showMessageDialog(null, "Order Placed Sucessfully");
                                 }
                             }
                                 

                          
                        
                             
            }
                        // The receipt is built after the inserts whenever none of the early
                        // returns above fired.
                        String stat="";
                        String tableStr ="<br><br><center> <h1>  RECEIPT </h1> </center><br><tr><td>Date :  "+dodate+" </td><center><td> Customer Name : "+Username+" </td></center></tr> <br><table border=\"1\"> "
                                + "<tr><td>Sl.No</td><td>Item Name</td><td>Quantity</td><td>Item Cost</td><td>Total Cost</td>";
                        double qty = 0.0;
                        double cost = 0.0;
                        double tot = 0.0;
                        double rem = 0.0;
                        // rem is what this order leaves unpaid: amt minus Paidamt.
                        rem=amt-Double.parseDouble(Paidamt);
                        // Receipt lines use the cart price × quantity, the same figures as amt.
                        for(int i=0;i<pkgname_lst.size();i++){
                        qty = Double.parseDouble(qnty_lst.get(i).toString());
                        cost = Double.parseDouble(packcost_lst.get(i).toString());
                        tot= qty * cost;
                        
                                int k=i+1;
                                 tableStr=tableStr+"<tr><td>"+k+"</td><td>"+itmname_lst1.get(i).toString()+" - "+pkgname_lst.get(i).toString()+"</td><td>"+qnty_lst.get(i).toString()+"</td><td>"+packcost_lst.get(i).toString()+"</td><td>"+tot+"</td></tr>";
                        }
                           // Total balance adds the earlier ledger sum: with amt 130, nothing paid
                           // and an old balance of 50, the receipt shows 130 remaining and 180 in
                           // total.
                           double tot_rem = rem + old_rem;
                            tableStr=tableStr+"<tr> <td colspan=\"4\"><center>Total Amount<center></td> <td> "+amt+" </td></tr>"
                                    + "<tr><td colspan=\"4\"> <center>Paid Amount<center></td>  <td>"+Paidamt+" </td></tr>"
                                    + "<tr><td colspan=\"4\"> <center>Remaining Amount<center></td> <td>"+rem+" </td></tr>"
                                            + "<tr><td colspan=\"4\"> <center>Old Balance <center></td> <td>"+old_rem+" </td></tr>"
                                                    + "<tr><td colspan=\"4\"> <center>Total Balance <center></td> <td>"+tot_rem+" </td></tr>";
                                tableStr =tableStr+"</table><br><br><br><p style=text-align:left>Seal and Sign</p>";
                               // Every receipt uses the same file name under ./Receipts.
                               String fileName = "Receipt.html";   
                               hotel.glbObj.filepath = "./Receipts"; 
                               hotel.createReport(tableStr, fileName);
        try { 
            // Opens the written receipt; a bad path only gets logged.
            new HtmlEditorKitTest(hotel.glbObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Orders.class.getName()).log(Level.SEVERE, null, ex);
        }
               }
        
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jTextField10KeyTyped(KeyEvent evt) {//GEN-FIRST:event_jTextField10KeyTyped
       
        char keyChar = evt.getKeyChar();
        int keyCode = evt.getKeyCode();
        int extendedKeyCode = evt.getExtendedKeyCode();
        
       
        
    }//GEN-LAST:event_jTextField10KeyTyped

    private void jTextField10KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTextField10KeyPressed
        
        
        char keyChar = evt.getKeyChar();
        int keyCode = evt.getKeyCode();
        int extendedKeyCode = evt.getExtendedKeyCode();
        
        
      
    }//GEN-LAST:event_jTextField10KeyPressed

    private void jTextField10KeyReleased(KeyEvent evt) {//GEN-FIRST:event_jTextField10KeyReleased
       
         char keyChar = evt.getKeyChar();
        int keyCode = evt.getKeyCode();
        int extendedKeyCode = evt.getExtendedKeyCode();
        
        // ctl_pressed here is the value the dispatcher computed for this same release event,
        // because key event dispatchers run before the focused component's listeners.
        System.out.println(" ctl_pressed ="+ctl_pressed+" extendedKeyCode ="+extendedKeyCode+"   keyCode ="+keyCode+"   keyChar ="+keyChar);
        // Key codes 65 to 90 are KeyEvent.VK_A to VK_Z, so letter keys pass this test; the second
        // range counts only while Ctrl is held.
        if((keyCode>=65 && keyCode<=90)|| ((keyCode>=97 && keyCode<=122)&& ctl_pressed)){
            
            
            System.out.println("{{ CTRL-"+keyChar+"  {{Key Code"+keyCode);
            
            // 82 is KeyEvent.VK_R: Ctrl+R with items in the cart selects the first cart row.
            if((keyCode==82 || keyCode==114) && jTable3.getRowCount()>0)
            {
                
                jTable3.changeSelection(0, 0, true, false);
                jTable3.setRowSelectionInterval(0, 0);
                System.out.println("\nChanging the Focus");
               
                
            }    
                
        }
         
         // The live search runs on letter keys only, so typing a digit or pressing Backspace does
         // not refresh the results.
         if((keyCode>=65 && keyCode<=90)|| (keyCode>=97 && keyCode<=122))
         {

                
         
         // An empty field clears the results and leaves retLst as it was.
         if(jTextField10.getText().trim().isEmpty())
         {
             DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
             while(model1.getRowCount()>0){
                    model1.removeRow(0);
                }
             return;
         }
         // Matches the typed text against the cached catalogue keys without a query; getAllItems
         // returns null when nothing matches.
         retLst=getAllItems(jTextField10.getText());
         System.out.println("retLst="+retLst);
         for(int i=0;retLst!=null && i<retLst.size();i++){
             
                 itemPackge packge=(itemPackge)retLst.get(i);
             
         }
         
         
                  // Rebuilds jTable2 from retLst so row n shows retLst entry n; a null retLst
                  // leaves the table empty.
                  addTbl(retLst);                       
         }
    }//GEN-LAST:event_jTextField10KeyReleased

    private void jTable2KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed
       
         int keyCode=evt.getKeyCode();
        // Key listeners run before the table's own Enter binding moves the selection, so the row
        // that was selected when Enter was pressed is the one added.
        if(keyCode==KeyEvent.VK_ENTER){
            add_item(0);
        }
            
        
    }//GEN-LAST:event_jTable2KeyPressed

    private void jTable2MousePressed(MouseEvent evt) {//GEN-FIRST:event_jTable2MousePressed
        
            // A press on a search result row prompts for a quantity and adds that row to the cart.
            add_item(0);
    }//GEN-LAST:event_jTable2MousePressed

    private void jTable3MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
        
    }//GEN-LAST:event_jTable3MouseClicked

    private void jButton9ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        Customer_payments obj = new Customer_payments();
        obj.setVisible(true);
        this.setVisible(false);
        
    }//GEN-LAST:event_jButton9ActionPerformed

    private void jCheckBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    private void jButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        // Also reached by Escape through the key dispatcher.
        Orders_Payments obj = new Orders_Payments();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jButton10ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        
        // The reservation time is stored as 24-hour HH:mm and the date as dd-MM-yyyy, a different
        // pattern from the yyyy-MM-dd used for order dates.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
        String q="";
        String rtime="";
        String rdate="";
        String orderid="";
        String tab_no="";
        String usrid="";
        String mobno="";
        String name="";
        Date std = new Date();
        Date std1 = new Date();
         // With no date chosen the current date is used.
         std1 = jDate2.getDate();
          if(std1==null){
              std1=new Date();
          }
         rdate = sdf2.format(std1);
         Date stime = (Date)jSpinner1.getValue();
         rtime = sdf.format(stime);
         try {
            // Parsing the formatted time back into std only feeds the log lines.
            std = sdf.parse(rtime);
            System.out.println("std time :: "+rtime);
            System.out.println("std date :: "+rdate);
        } catch (ParseException ex) {
            Logger.getLogger(Orders.class.getName()).log(Level.SEVERE, null, ex);
        }
       
        // The order to reserve is taken from the Load Orders lists at the selected jTable1 row.
        int row = jTable1.getSelectedRow();
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Order From Below Table");
            return;
        }
         orderid = doid_lst.get(row).toString();
         tab_no = JOptionPane.showInputDialog(this, "Please Eneter Table No");
         if(tab_no==null){
             tab_no="0";
         }
        // A cancelled mobile prompt aborts; a cancelled table prompt becomes "0".
        mobno = JOptionPane.showInputDialog(this, "Please Eneter Customer Mobile Number");
        if(mobno==null)
        {
            JOptionPane.showMessageDialog(null, "Customer Mobile Number Must Be Added");
            return;
        }
   // Looks up an existing user by mobile number; apostrophes are doubled for the SQL literal.
   hotel.glbObj.tlvStr2 = "Select usrid,usrname from trueguide.tusertbl where mobno='"+mobno.replace("'", "''")+"' ";
   hotel.get_generic_ex("");
   if(hotel.log.error_code==101)
   {
       JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
       return;
   }
   // For a known number the order gets the first matching user's id and name and status 5, which
   // Load Orders shows as "Reservation".
   if(hotel.log.error_code==0)
   {
       List usrid_lst=(List) hotel.glbObj.genMap.get("1");
       List usrname_lst=(List) hotel.glbObj.genMap.get("2");
       usrid=usrid_lst.get(0).toString();
       name=usrname_lst.get(0).toString();
       q="update trueguide.tdotbl set usrid='"+usrid+"',name='"+name.replace("'", "''")+"',rsrvdate='"+rdate+"',rsrtime='"+rtime+"',status='5' where doid='"+orderid+"' ";
       hotel.non_select(q);
       if(hotel.log.error_code==101)
       {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
       }
       if(hotel.log.error_code==0)
       {
           JOptionPane.showMessageDialog(null, "Oder Reserved Sucessfully");
       return;
       }
       
       
   }
      // No user with that number: a name is asked for and a new user row is created with a
      // generated password before the order is updated.
      if(hotel.log.error_code==2)
   {
       name = JOptionPane.showInputDialog(this, "Please Eneter Customer Name");
       if(name==null)
       {
           JOptionPane.showMessageDialog(null, "Customer Mobile Number Must Be Added");
           return;
       }
       
       // "returning usrid" makes non_select hand back the new user's id for the update below.
       q="insert into trueguide.tusertbl (usrname,mobno,password) values('"+name.replace("'", "''")+"','"+mobno.replace("'", "''")+"','"+hotel.log.generatePassword()+"') returning usrid";
      usrid= hotel.non_select(q);
      if(hotel.log.error_code==101)
   {
       JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
       return;
   }
   if(hotel.log.error_code==0)
   {
       q="update trueguide.tdotbl set usrid='"+usrid+"',name='"+name.replace("'", "''")+"',rsrvdate='"+rdate+"',rsrtime='"+rtime+"',status='5' where doid='"+orderid+"' ";
       hotel.non_select(q);
       if(hotel.log.error_code==101)
       {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
       }
       if(hotel.log.error_code==0)
       {
           JOptionPane.showMessageDialog(null, "Oder Reserved Sucessfully");
          return;
       }
   }
   }
       // Reached when a lookup, insert or update reported neither 0 nor 101, or the new-user path
       // did not return.
       if(hotel.log.error_code!=0)
   {
       JOptionPane.showMessageDialog(null, "Something Went Wrong !!!");
       return;
   }
   
   
    }//GEN-LAST:event_jButton10ActionPerformed

    private void jSpinner1AncestorAdded(AncestorEvent evt) {//GEN-FIRST:event_jSpinner1AncestorAdded
        
    }//GEN-LAST:event_jSpinner1AncestorAdded

    private void jSpinner1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jSpinner1MouseClicked
       
    }//GEN-LAST:event_jSpinner1MouseClicked

    private void jButton11ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        
         int ind=jComboBox4.getSelectedIndex();
         // The role text selects which query runs below.
         hotel.glbObj.feature_type=jComboBox4.getSelectedItem().toString();
        
        if(hotel.glbObj.feature_type.equalsIgnoreCase("select"))
        {
            JOptionPane.showMessageDialog(null, "Select a Role!!!");
            return;
        }
        // The table is cleared before the query, so a failed search leaves it empty.
        DefaultTableModel model1 = (DefaultTableModel) jTable4.getModel();
        while(model1.getRowCount()>0){
            model1.removeRow(0);
        }
        String search_Stud ="";
         search_Stud = jTextField1.getText().toString().trim();
         String filter="";
         // The name filter ends in "and" so it can be placed in front of the join conditions; with
         // an empty field no name filter is applied.
         if(!search_Stud.isEmpty())
         {
             filter="usrname ilike ('%"+search_Stud.replace("'", "''")+"%') and";
         }
        
            
        // Students come from the current instid and the class chosen through jComboBox3
        // (glbObj.classid), limited to active rows.
        if(hotel.glbObj.feature_type.equalsIgnoreCase("Student"))
        {
          
               hotel.glbObj.tlvStr2 = "select tstudenttbl.usrid,usrname,mobno from trueguide.tbatchtbl,trueguide.tusertbl,trueguide.tstudenttbl  where "+filter+" "
                   + "tusertbl.usrid=tstudenttbl.usrid and tstudenttbl.batchid=tbatchtbl.batchid and "
                   + "tstudenttbl.instid=tbatchtbl.instid and tstudenttbl.instid='"+hotel.glbObj.instid+"' and tbatchtbl.status='2' and "
                   + "classid='"+hotel.glbObj.classid+"'  and ctype='0' and  tstudenttbl.status='1'"; 
        }
        
        else if(hotel.glbObj.feature_type.equalsIgnoreCase("Teacher"))
        {
 
              // Teachers are active teachers of the current instid, ordered by name.
              hotel.glbObj.tlvStr2 = "select tteachertbl.usrid,usrname,mobno from trueguide.tteachertbl,trueguide.tusertbl where "+filter+" "
                    + "tusertbl.usrid=tteachertbl.usrid and tteachertbl.status=1 and tteachertbl.instid='"+hotel.glbObj.instid+"' order by usrname";          
        }
                         
        hotel.get_generic_ex("");
       if(hotel.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection !!!");
            return;
        }
        if(hotel.log.error_code==2){
            JOptionPane.showMessageDialog(null, "No Data Found!!!");
            return;
        }
        
        if(hotel.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong While Creating Shop Customer !!!");
            return;
        }
        mobnos_lst=null;
        username_lst=null;
        userid_lst=null;
        
        // Index j in these lists matches row j of jTable4 as filled below.
        userid_lst = (List) hotel.glbObj.genMap.get("1");
        username_lst = (List) hotel.glbObj.genMap.get("2");
        mobnos_lst = (List) hotel.glbObj.genMap.get("3");
        
        
        
        if(userid_lst!=null){
            for(int j=0;j<userid_lst.size();j++){
                
               
                model1.addRow(new Object[]{j+1,username_lst.get(j).toString(),mobnos_lst.get(j).toString() });
              
            }
         
         }
      
     
        
    }//GEN-LAST:event_jButton11ActionPerformed

    private void jComboBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
         
        // Index 0 is "Select" and -1 is an empty combo; both set instid and hid to "-1", which
        // Load Classes refuses.
        int ind=jComboBox1.getSelectedIndex();
        if(ind==0 || ind==-1){
            hotel.glbObj.instid=hotel.glbObj.hid="-1";
            return;
        }
         // Combo index ind maps to instid_lst.get(ind - 1), e.g. the second institution at index 2
         // uses element 1; instid and hid are kept equal.
         hotel.glbObj.instid=hotel.glbObj.hid=hotel.glbObj.instid_lst.get(ind-1).toString();
          hotel.glbObj.hname=jComboBox1.getSelectedItem().toString();
          
         System.out.println("admin.glbObj.inst_combo in search======" + hotel.glbObj.instid);
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jButton13ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
          // Needs an institution from jComboBox1 first.
          if(hotel.glbObj.instid==null || hotel.glbObj.instid.equalsIgnoreCase("-1"))
          {
              JOptionPane.showMessageDialog(null, "Please Select institution");
              return;
          }
         String q="select tinstclasstbl.classid,classname,op,batch from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl "
                 + "where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) and tinstclasstbl.classid=pclasstbl.classid "
                 + "and tinstclasstbl.instid='"+hotel.glbObj.instid+"' and ctype='0'  and status='2' order by tinstclasstbl.classid ";
                       hotel.glbObj.tlvStr2 = q;
                       hotel.get_generic_ex("");
                      if(hotel.log.error_code==2)
                       {
                          JOptionPane.showMessageDialog(null, "NO DATA FOUND!");
                          return;
                       }

                   if(hotel.log.error_code!=0){
                       JOptionPane.showMessageDialog(null, "Something Went Wrong!  "+hotel.log.error_code);
                       return;
                   }

                           // classid_lst is offset by one against jComboBox3 because "All" is
                           // added at index 0.
                           hotel.glbObj.classid_lst = (List) hotel.glbObj.genMap.get("1");
                           hotel.glbObj.class_names_list = (List) hotel.glbObj.genMap.get("2");
                           hotel.glbObj.class_op_lst = (List) hotel.glbObj.genMap.get("3");
                           hotel.glbObj.batch_name_lst = (List) hotel.glbObj.genMap.get("4");
			
                 jComboBox3.removeAllItems();

                 jComboBox3.addItem("All");  
            
                 // op "1" and "0" get DETAINED and DELAYED prefixes; other values show the plain
                 // class name with its batch.
                 for(int i=0;i<hotel.glbObj.class_names_list.size();i++){
                     if(hotel.glbObj.class_op_lst.get(i).toString().equals("1")){
                          jComboBox3.addItem("DETAINED: "+hotel.glbObj.class_names_list.get(i).toString()+"("+
                          hotel.glbObj.batch_name_lst.get(i).toString()+")");
                     }else if(hotel.glbObj.class_op_lst.get(i).toString().equals("0")){
                         jComboBox3.addItem("DELAYED: "+hotel.glbObj.class_names_list.get(i).toString()+"("+
                         hotel.glbObj.batch_name_lst.get(i).toString()+")");
                     }else{
                         jComboBox3.addItem(hotel.glbObj.class_names_list.get(i).toString()+"("+
                         hotel.glbObj.batch_name_lst.get(i).toString()+")");
                     }
                 }
                 // Selecting "All" runs jComboBox3ActionPerformed, which leaves classid at "-1".
                 jComboBox3.setSelectedIndex(0);
                 
        
                 
                 
    }//GEN-LAST:event_jButton13ActionPerformed

    private void jComboBox3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed

        // Starts from "-1" so "All" or a missing class list leaves no class selected; index ind
        // maps to classid_lst.get(ind - 1).
        hotel.glbObj.classid="-1";
          int ind=jComboBox3.getSelectedIndex();
          if(ind>0 && hotel.glbObj.classid_lst!=null && hotel.glbObj.classid_lst.size()>0)
          {
              hotel.glbObj.classid=hotel.glbObj.classid_lst.get(ind-1).toString();
          
          
          }
         
    }//GEN-LAST:event_jComboBox3ActionPerformed

    private void jTextField1KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyPressed
       
    }//GEN-LAST:event_jTextField1KeyPressed

    private void jTextField1KeyReleased(KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyReleased
        
    }//GEN-LAST:event_jTextField1KeyReleased

    private void jTextField1KeyTyped(KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyTyped
        
    }//GEN-LAST:event_jTextField1KeyTyped

    private void jTable4KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTable4KeyPressed
        
       
        
    }//GEN-LAST:event_jTable4KeyPressed

    private void jComboBox4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
         // Changing the role clears the name filter.
         jTextField1.setText("");
    }//GEN-LAST:event_jComboBox4ActionPerformed

    private void jButton7ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
       String usrid="";
       String amt="";
       String q="";
       double deposit=0.0;
       // The user comes from the customer lists at the selected jTable4 row.
       int row = jTable4.getSelectedRow();
       if(row<0){
           JOptionPane.showMessageDialog(null, "Please Select User From Below Table");
           return;
       }
       
       usrid = userid_lst.get(row).toString();
       amt = JOptionPane.showInputDialog(this, "Please Enter Deposite Amount");
       
       if(amt==null || amt.isEmpty()){
           JOptionPane.showMessageDialog(null, "Please Re-Enter Deposite Amount");
           return;
       }
  
       // The amount must be numeric; Double.parseDouble throws on other text.
       deposit=Double.parseDouble(amt);
       System.out.println("deposit========"+deposit);
        Date tdate = new Date();
          SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
          String dat=myformat.format(tdate);
          
         // Deposits use orderid -1, vtype 16 and transtype 2 at the current instid; vtype 16 is
         // the value get_outstanding sums, so the new deposit shows in the refreshed balance.
         q="insert into trueguide.userkhatatbl ( orderid,usrid,tdate,hid,vtype,transtype,dsc,amount,roomsflg) values"
                 + " ('-1','"+usrid+"','"+dat+"','"+hotel.glbObj.instid+"','16','2','Deposite Amount','"+deposit+"','0')";
         hotel.non_select(q);
         if(hotel.log.error_code==101){
           JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
           return;
       }
       if(hotel.log.error_code!=0){
          JOptionPane.showMessageDialog(null, "Something Went Wrong");
          return;
       }
       if(hotel.log.error_code==0){
           JOptionPane.showMessageDialog(null, "Deposite Added Sucessfully");
       }
        // Refreshes the outstanding label for the same selected user.
        get_outstanding();
        
    }//GEN-LAST:event_jButton7ActionPerformed

    private void jTable4MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTable4MouseClicked
       // Clicking a customer shows their outstanding balance.
       get_outstanding();
    }//GEN-LAST:event_jTable4MouseClicked

    public static void main(String args[]) {
        try{
    // Uses the Nimbus look and feel when installed; a failure is logged and the default stays.
    for(UIManager.LookAndFeelInfo info: UIManager.getInstalledLookAndFeels()){
      if("Nimbus".equals(info.getName())){
        UIManager.setLookAndFeel(info.getClassName());
        break;
      }
    }
  }catch(ClassNotFoundException ex){
    java.util.logging.Logger.getLogger(Orders.class.getName()).log(Level.SEVERE, null, ex);
  }catch(InstantiationException ex){
    java.util.logging.Logger.getLogger(Orders.class.getName()).log(Level.SEVERE, null, ex);
  }catch(IllegalAccessException ex){
    java.util.logging.Logger.getLogger(Orders.class.getName()).log(Level.SEVERE, null, ex);
  }catch(UnsupportedLookAndFeelException ex){
    java.util.logging.Logger.getLogger(Orders.class.getName()).log(Level.SEVERE, null, ex);
  }
  // The frame is created on the Swing event thread.
  EventQueue.invokeLater(new Runnable(){
    public void run(){
      new Orders().setVisible(true);
    }
  });
    
    }

    private void load_allItems(){
        // The cache is filled once; later frames reuse it even if the institution differs.
        if(items.size()>0)
        {
            return;
        }
        // One row per item package of the current instid, with the name and category joined into
        // one text that becomes the map key.
        hotel.glbObj.tlvStr2 = "select distinct concat(itemname,' ',category),descrption,titempackagetbl.itemcost,titempackagetbl.pitemid,pkgid,cgst,sgst,gsttype from trueguide.titemtbl,trueguide.titempackagetbl,trueguide.thotelcategorytbl where titempackagetbl.pitemid=titemtbl.pitemid and titemtbl.hid=titempackagetbl.hid and titemtbl.hid='"+hotel.glbObj.instid+"' and thotelcategorytbl.categoryid=titemtbl.categoryid ";
        hotel.get_generic_ex("");
        if(hotel.log.error_code == 101){
        JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        return;
        } else if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Items Not Found");
            return;
        }
        itemcost_lst=packname_lst=itemname_lst1=itemid_lst1=pckid_lst=cgst_lst=gsttype_lst=sgst_lst=null;
        itemname_lst = (List) hotel.glbObj.genMap.get("1");
        packname_lst = (List) hotel.glbObj.genMap.get("2");
        itemcost_lst = (List) hotel.glbObj.genMap.get("3");
        itemid_lst1 = (List) hotel.glbObj.genMap.get("4");
        pckid_lst=(List) hotel.glbObj.genMap.get("5");
        cgst_lst=(List) hotel.glbObj.genMap.get("6");
        sgst_lst=(List) hotel.glbObj.genMap.get("7");
        gsttype_lst=(List) hotel.glbObj.genMap.get("8");
        String iname="";
        String pname="";
        String itemid="";
        String pid="";
        String cgst="";
        String sgst="";
        String gtyp="";
        double cost=0.00;
        // Rows with the same joined name collect in one list, so an item with two packages yields
        // one key holding two itemPackge entries.
        for(int i=0;i<itemid_lst1.size();i++){
            iname=itemname_lst.get(i).toString();
            pname=packname_lst.get(i).toString();
            cost=0.00;
            String tmp=itemcost_lst.get(i).toString().trim();
            // Empty, "NA" or "NONE" cost text becomes 0.0; the cgst and sgst texts are parsed
            // without such a check and must be numeric.
            if(!tmp.isEmpty() && !tmp.equalsIgnoreCase("NA") && !tmp.equalsIgnoreCase("NONE"))
            {
                cost=Double.parseDouble(tmp);
            }
            itemid=itemid_lst1.get(i).toString();
            pid=pckid_lst.get(i).toString();
            cgst=cgst_lst.get(i).toString();
            sgst=sgst_lst.get(i).toString();
            gtyp=gsttype_lst.get(i).toString();
            List get = items.get(iname);
            itemPackge obj=new itemPackge();
            obj.desciption=pname;
            obj.cost=cost;
            obj.itemid=itemid;
            obj.pid=pid;
            obj.itemName=iname;
            obj.cgst=Double.parseDouble(cgst);
            obj.sgst=Double.parseDouble(sgst);
            obj.gtyp=gtyp;
            if(get==null)
            {
                get=new ArrayList();
            }
            get.add(obj);
            items.put(iname, get);
        }
        System.out.println("items="+items);
    }

    /**
     * Returns every package of every item whose lowercased key contains the lowercased text; the
     * order follows the HashMap iteration of items.
     */
    private java.util.List getAllItems(String itm) {
        
        java.util.List retLst = new ArrayList();
        String key="";
        itm=itm.toLowerCase();
        Set<Map.Entry<String, List>> entrySet = items.entrySet();
        for(Map.Entry<String,List> entry : entrySet)
        {
            key=entry.getKey().toLowerCase();
            if(!key.contains(itm))
            {
                continue;
            }
            List value=entry.getValue();
            for(int i=0;i<value.size();i++)
            {
                
                retLst.add(value.get(i));
            
            }
        }
        // No match gives null rather than an empty list; the callers check for null.
        if(retLst.size()==0)
        {
            return null;
        }
        return retLst;
    }

    /**
     * Row i + 1 shows retLst entry i, which is what lets add_item index retLst by jTable2 row.
     */
    private void addTbl(List retLst) {
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
            while(model1.getRowCount()>0){
                model1.removeRow(0);
            }
        for(int i=0;retLst!=null && i<retLst.size();i++){
            
               itemPackge get = (itemPackge)retLst.get(i);
               model1.addRow(new Object[]{i+1,get.itemName,get.desciption,get.cost});
            
        }
    }
    
      /**
       * Loads the delivery staff of the current hid into three parallel lists.
       */
      private void load_dboys(){
        hotel.glbObj.tlvStr2 = "select dbid,tdboytbl.usrid,usrname from trueguide.tdboytbl,trueguide.tusertbl where tdboytbl.usrid=tusertbl.usrid and hid='"+hotel.glbObj.hid+"' ";
        hotel.get_generic_ex("");
        if(hotel.log.error_code == 101){
        JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        return;
        } else if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
        }
        usrname_lst=usrids_lst=dbid_lst=null;
        dbid_lst = (List) hotel.glbObj.genMap.get("1");
	usrids_lst = (List) hotel.glbObj.genMap.get("2");
        usrname_lst = (List) hotel.glbObj.genMap.get("3");
        
    }

    private void add_item(int selectedRow) {
        // 0 means "use the selected jTable2 row"; n greater than 0 is a 1-based row number, e.g. 3
        // becomes index 2, and a number beyond the row count returns without change. With 0 and no
        // row selected, getSelectedRow gives -1.
        if(selectedRow==0)
        {
            selectedRow = jTable2.getSelectedRow();
        }
        else
        {
            int rc=jTable2.getRowCount();
            System.out.println("rc="+rc+" selectedRow="+selectedRow);
            if(rc<selectedRow)
            {
                return;
            }
            selectedRow--;
        }
        
        // Reads the package from retLst, which lines up with jTable2 because addTbl filled both
        // from the same list.
        itemPackge get = (itemPackge)retLst.get(selectedRow);
        
        String pkg = "Enter Qty Item Name"+get.itemName+"  Package Name "+get.desciption;
        System.out.println("pkg="+pkg);
        String qty = JOptionPane.showInputDialog(this, pkg);
        // A cancelled quantity prompt adds nothing.
        if(qty==null)
        {
            return;
        }
        System.out.println("qty="+qty);
        item_name = get.itemName+" - "+get.desciption;
	double  item_price = get.cost;
	// Quantity must parse as an int; 3 of a 40.0 package gives 120.0.
	double tot_cost = (Integer.parseInt(qty))*item_price;
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
		
            int i=model1.getRowCount();
            // An empty cart restarts numbering at 1.
            if(i<=0)
            {
                k=1;
            }
            model1.addRow(new Object[]{k,item_name,item_price,qty,tot_cost});
            k++;
            // The nine cart lists get their entries in the same call as the table row, keeping
            // index i aligned with model row i.
            pkid_list.add(get.pid);
            itmid_list.add(get.itemid);
            itmname_lst1.add(get.itemName);
            pkgname_lst.add(get.desciption);
            packcost_lst.add(get.cost);
            qnty_lst.add(qty);
            cgst_lstt.add(get.cgst);
            sgst_lstt.add(get.sgst);
            gsttype_lstt.add(get.gtyp);
    }
    
   /**
    * BigDecimal(d) keeps the exact binary value before HALF_UP rounding to two places, so 2.675,
    * stored slightly below that value, rounds to 2.67 while 9.0 stays 9.0.
    */
   public  double RoundVal(double d) {
        double l;
        BigDecimal bd = new BigDecimal(d);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        l = bd.doubleValue();
        return l;
    }

    private void add_new_customer(String usrid) {
       String q="";
       // Checks whether the user is already linked to the current hid as a shop customer.
       hotel.glbObj.tlvStr2 = "select usrid from trueguide.thotelcusttbl where usrid='"+usrid+"' and hid='"+hotel.glbObj.hid+"' ";
       hotel.get_generic_ex("");
       if(hotel.log.error_code == 101){
                JOptionPane.showMessageDialog(null, "No Internet Connection !!!");
                return;
        }
        
        // No link yet: inserts one with status 1 and asks the operator to load the customer again
        // by name or mobile number.
        if (hotel.log.error_code == 2) {
          
        q="insert into trueguide.thotelcusttbl (usrid,hid,status) values ('"+usrid+"','"+hotel.glbObj.hid+"','1')";
        hotel.non_select(q);
         if (hotel.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection !!!");
                return;
           }
         
        if(hotel.log.error_code!=0){
           JOptionPane.showMessageDialog(null, "Something Went Wrong While Creating Shop Customer !!!");
            return;
         }
        
         if(hotel.log.error_code==0){
           JOptionPane.showMessageDialog(null, "Customer Sucessfully Created , Please Load With Name of Mobile Number");
            return;
         }
            
        }
           // A found row whose usrid equals the given id means the customer is already linked.
           if (hotel.log.error_code == 0) {
            List l1 =(List) hotel.glbObj.genMap.get("1");
            if (l1.get(0).toString().equalsIgnoreCase(usrid)) {
                JOptionPane.showMessageDialog(null, "Customer Already Exist for this Shop");
                return;
            }
           }
       
           
       
    }

    /**
     * Same layout as the customer search rows, but taken from itemPackge entries: serial, itemName
     * and mobno.
     */
    private void addTbl1(List retLst) {
        DefaultTableModel model1 = (DefaultTableModel) jTable4.getModel();
            while(model1.getRowCount()>0){
                model1.removeRow(0);
            }
        for(int i=0;retLst!=null && i<retLst.size();i++){
            
               itemPackge get = (itemPackge)retLst.get(i);
               model1.addRow(new Object[]{i+1,get.itemName,get.mobno});
            
        }
    }

    private void get_outstanding() {
        
       // Needs a customer selected in jTable4 from the last Search.
       int row = jTable4.getSelectedRow();
       if(row<0){
           JOptionPane.showMessageDialog(null, "Please Select User From Below Table");
           return;
       }
       
       // Stores the selected user id in the usrid field.
       usrid = userid_lst.get(row).toString();
       // Sums only ledger rows of vtype 16 at the current instid, the vtype used by Add Deposite.
       hotel.glbObj.tlvStr2 ="select sum(amount) from trueguide.userkhatatbl where usrid='"+usrid+"' and hid='"+hotel.glbObj.instid+"' and vtype='16' ";
       hotel.get_generic_ex("");
       if(hotel.log.error_code == 101){
       JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
       return;
       }
       if(hotel.log.error_code == 2){
           jLabel4.setText("No Transaction Found");
           return;
       }
       if(hotel.log.error_code == 0){
           
           List os=null;
           os=(List) hotel.glbObj.genMap.get("1");
           // jLabel4 is the value label beside "Outstanding :".
           jLabel4.setText(os.get(0).toString());
           return;
       }
       if(hotel.log.error_code != 0){
       JOptionPane.showMessageDialog(null, "Something Went Wrong");
       return;
       
       }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    private JButton jButton10;
    private JButton jButton11;
    private JButton jButton13;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JButton jButton7;
    private JButton jButton9;
    private JCheckBox jCheckBox1;
    private JComboBox jComboBox1;
    private JComboBox jComboBox3;
    private JComboBox jComboBox4;
    /**
     * Date for Load Orders; empty means the current date.
     */
    private com.toedter.calendar.JDateChooser jDate1;
    /**
     * Reservation date for Mark Reserved; empty means the current date.
     */
    private com.toedter.calendar.JDateChooser jDate2;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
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
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JSpinner jSpinner1;
    /**
     * Orders of the loaded date; rows line up with the Load Orders lists.
     */
    private JTable jTable1;
    /**
     * Catalogue search results; rows line up with retLst.
     */
    private JTable jTable2;
    /**
     * The cart; model rows line up with the nine cart lists.
     */
    private JTable jTable3;
    /**
     * Customers from the Search button; rows line up with userid_lst, username_lst and mobnos_lst.
     */
    private JTable jTable4;
    private JTextField jTextField1;
    /**
     * Live catalogue search field handled on key release.
     */
    private JTextField jTextField10;
    // End of variables declaration//GEN-END:variables
}
