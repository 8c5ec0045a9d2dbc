/*
 * Shows one student's record in a full-screen Swing frame, lets the user step through a student
 * search result, and opens the library's borrowing screens. All data comes from the shared
 * TGLibraryLib held in New_Login_MideRex.lib. The constructor reads the selected student's fields
 * from glbObj. The Previous and Next handlers copy one row of the glbObj result lists into those
 * same fields, then refresh the labels and photo. The position in the result is kept in
 * glbObj.table_indx, and total_students gives the row count, with -1 meaning no search has run.
 * Stepping needs bulk_op set and a search already run, and both borrowing screens refuse to open
 * while set_student_for_op is 0.
 */
package miderex;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import tglibrarylib.TGLibraryLib;

/**
 * On success, each navigation handler builds its target frame and hides this one, so data passes
 * between screens only through lib.glbObj and never through this object.
 */
public class Library_Studentconf_Panel extends javax.swing.JFrame {

    /**
     * Creates new form Library_Studentconf_Panel
     */
  
    public TGLibraryLib lib=New_Login_MideRex.lib;
    /**
     * lib is assigned by its field initializer before this body runs, so New_Login_MideRex.lib
     * must already be set or the first lib.log call fails. Institute name, institute type and the
     * photo are filled on every construction. The student labels and status are filled only when
     * set_student_for_op is 1.
     */
    public Library_Studentconf_Panel() {
               
                // initComponents must run first: it creates every label written below, and each
                // one is null until then.
                initComponents();
                // pack() inside initComponents sized the frame to its layout. This call then
                // stretches it to the whole screen, for example 1920x1080, and the GroupLayout
                // keeps jPanel2 centred in the larger area.
                setSize(Toolkit.getDefaultToolkit().getScreenSize());
                // Overrides the EXIT_ON_CLOSE set inside initComponents, because this line runs
                // after it. Closing the window from its title bar therefore does nothing, and
                // leaving the frame goes through its own labels.
                setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		lib.log.println("inst type==="+lib.glbObj.inst_type);
                lib.log.println("roll  no======="+lib.glbObj.rollno_ctrlpnl);    	
                lib.log.println("Bulk mode detected");

                // Institute name and type are not tied to any student row, so they are set
                // whatever set_student_for_op holds.
                jLabel24.setText(lib.glbObj.inst_name);	
                jLabel25.setText(lib.glbObj.inst_type);	


                // roll_num_id takes the current roll number before getIdPhotoPath runs, and the
                // resulting path is read back from glbObj.tmpPath. Previous and Next repeat the
                // same two steps after they change rollno_ctrlpnl.
                lib.glbObj.roll_num_id=lib.glbObj.rollno_ctrlpnl;

                lib.getIdPhotoPath();
                lib.log.println("logo path==="+lib.glbObj.tmpPath);

                // The icon is built before the existence test but is shown only when the file is
                // found. Otherwise a new icon made from the default image replaces it.
                ImageIcon icon= new ImageIcon(lib.glbObj.tmpPath);
                File file=new File(lib.glbObj.tmpPath);

                // The check is made against the disk, so a path naming an absent file falls
                // through to the default picture instead of showing an empty icon.
                if(file.exists())
                {

                    lib.log.println("icon========"+icon);


                     // icon is a freshly constructed object at this point, so this test always
                     // passes.
                     if(icon!=null)
                     {
                        Image image = icon.getImage(); // transform it
                        // Both sides are forced to 120 pixels whatever the source shape. A 240x360
                        // photo is therefore drawn at 120x120, with its height cut by a factor of
                        // three and its width by two. The area given to jLabel14 is 146x161, which
                        // leaves a margin around the image.
                        Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH); // scale it the smooth way  
                        // getScaledInstance returns an Image while setIcon needs an Icon, so the
                        // scaled image is wrapped again.
                        ImageIcon imageIcon = new ImageIcon(newimg);  // transform it back
                        lib.log.println("img================="+imageIcon);

                        jLabel14.setIcon(imageIcon);
                    } 

                }
                else
                {
                    // The fallback is a file path built from the working directory with backslash
                    // separators, not the classpath resource used for the same picture in
                    // initComponents. With a working directory of C:\app it resolves to
                    // C:\app\src\img\Student1.png.
                    lib.log.println("Image path------------"+getCwd()+"\\src\\img\\Student1.png");
                 
                     icon= new ImageIcon(getCwd()+"\\src\\img\\Student1.png");
                 
                    if(icon!=null)
                    {
                        Image image = icon.getImage(); // transform it
                        Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH); // scale it the smooth way  
                        ImageIcon imageIcon = new ImageIcon(newimg);  // transform it back

                        jLabel14.setIcon(imageIcon);
                    } 

                }

              // Only the value 1 fills the student labels. With any other value they keep the
              // empty text they were created with, while the photo above is still loaded.
              if(lib.glbObj.set_student_for_op==1){
                  // ctrl_status is compared with equals below, so it must be non-null whenever
                  // set_student_for_op is 1.
                  lib.log.println("lib.glbObj.ctrl_status======="+lib.glbObj.ctrl_status);
                        // Each value label sits at x=164 on the same row as its caption at x=38 in
                        // jPanel1. For example, this name appears beside the "Candidate's Name"
                        // caption at y=180.
                        jLabel23.setText(lib.glbObj.ctrl_user_name);
                        jLabel32.setText(lib.glbObj.rollno_ctrlpnl);				
                        jLabel33.setText(lib.glbObj.ctrl_userid);
                        jLabel30.setText(lib.glbObj.classname_ctrlpnl);
                        jLabel31.setText(lib.glbObj.secdesc_ctrlpnl);
              
                  //--------- student status-----------------
			 if(lib.glbObj.ctrl_status.equals("0"))
			   {
			      // Status codes "0" to "6" map to the seven words set by these independent tests,
			      // and at most one of them matches. Any other code, such as "7", leaves jLabel35
			      // with its current text, which is empty on a new frame.
			      jLabel35.setText("InActive");
			   }
			  if(lib.glbObj.ctrl_status.equals("1"))
			   {
			     jLabel35.setText("Active");
			   }
			  
			  if(lib.glbObj.ctrl_status.equals("2")){					 					
					jLabel35.setText("Demoted");					
				}
				
			  if(lib.glbObj.ctrl_status.equals("3")){					
					jLabel35.setText("Promoted"); 
				}
			
				if(lib.glbObj.ctrl_status.equals("4")){					
					jLabel35.setText("Readmission"); 
				}
				if(lib.glbObj.ctrl_status.equals("5")){					
					jLabel35.setText("Passed"); 
				}
				if(lib.glbObj.ctrl_status.equals("6")){					
					jLabel35.setText("Failed"); 
				}
                    }//-----student option----------------
                
               
                
                 
            } // constructor-----------------------------------
        /**
         * Resolves the process working directory, not the folder holding the class files. "." is
         * made absolute and then normalized to drop the trailing dot, so a start from /opt/lib
         * gives "/opt/lib". It is used only to build the fallback photo path.
         */
        String getCwd() {

        String cwd = Paths.get(".").toAbsolutePath().normalize().toString();

        return cwd;

    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Components are all created first and only then styled and placed, so every listener and
        // add call below refers to an object that already exists.
        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel1 = new javax.swing.JPanel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();

        // The constructor replaces this with DO_NOTHING_ON_CLOSE after this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        // AbsoluteLayout places each child by the x, y, width and height in its
        // AbsoluteConstraints. A width or height of -1 means the component's preferred size.
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // getResource looks the image up on the classpath. If it is absent, the call returns null,
        // constructing the ImageIcon throws, and the frame cannot be built.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        // The back arrow is a label, not a button, so clicks arrive through a MouseAdapter and the
        // handler has to test the enabled state itself.
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(34, 31, 60, 54));
        // The separator runs 1390 pixels across jPanel2, just under the header row at y=103.
        jPanel2.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1, 103, 1390, -1));

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // This picture is visible only until the constructor runs, because the constructor always
        // sets a scaled photo or the scaled default in its place.
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Student1.png"))); // NOI18N
        // The photo area is 146x161 at (115, 13), larger than the 120x120 image set later.
        jPanel1.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(115, 13, 146, 161));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Student Information");
        jPanel1.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(279, 64, -1, 52));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("UID                  :");
        // Captions form a column at x=38 and their value labels a column at x=164. For example,
        // "UID" at y=399 pairs with jLabel33 at y=396.
        jPanel1.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(38, 399, 108, -1));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Candidate's Name :");
        jPanel1.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(38, 180, -1, 25));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Class                  :");
        jPanel1.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(38, 292, 108, -1));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("Section              :");
        jPanel1.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(38, 361, 108, -1));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Institute Name     :");
        jPanel1.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(38, 223, 108, -1));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Roll Number       :");
        jPanel1.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(38, 323, 108, -1));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("Type                  :");
        jPanel1.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(38, 261, 108, -1));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        // Value labels get no text here; the constructor, Previous and Next fill them from glbObj.
        jPanel1.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(164, 180, 446, 20));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(164, 223, 446, 20));

        jLabel25.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        // jLabel25 receives inst_type and sits beside the "Type" caption at y=261.
        jPanel1.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(164, 261, 400, 20));

        jLabel30.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(164, 292, 400, 16));

        jLabel31.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(164, 358, 400, 20));

        jLabel32.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(164, 320, 400, 20));

        jLabel33.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(164, 396, 400, 20));

        // The Previous arrow is a label with a click listener, and its handler has no enabled
        // test, so every click runs it.
        jLabel26.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Previous.png"))); // NOI18N
        jLabel26.setText("jLabel26");
        jLabel26.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel26MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 480, 70, 60));

        // The Next arrow sits 260 pixels to the right of Previous at the same height, y=480.
        jLabel27.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Next.png"))); // NOI18N
        jLabel27.setText("jLabel27");
        jLabel27.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel27MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 480, 70, 60));

        jLabel28.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("Get Previous Student");
        jPanel1.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 550, 150, 24));

        jLabel29.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Get Next Student");
        jPanel1.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 550, 150, 24));

        jLabel34.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("Status               :");
        jPanel1.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(38, 434, 108, -1));

        jLabel35.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        // Status value label, 67 pixels wide, filled from the ctrl_status code mapping.
        jPanel1.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(164, 434, 67, 17));

        // jPanel1 holds the student card at (11, 116), with a fixed height of 610 and its
        // preferred width.
        jPanel2.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 116, -1, 610));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Please configure CANDIDATE INFORMATION  in Student Control Panel");
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(472, 46, 460, 23));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 18)); // NOI18N
        jButton1.setText("Student Control Panel");
        // The Student Control Panel button's handler only disables the button.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 158, 194, 70));

        jLabel4.setBackground(new java.awt.Color(0, 153, 153));
        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("BORROW BOOKS");
        jLabel4.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Borrow Books is a bordered label acting as a button. Its handler checks
        // set_student_for_op before switching frames.
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 290, 240, 80));

        jLabel5.setBackground(new java.awt.Color(0, 153, 153));
        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText("VIEW BORROWED BOOKS");
        jLabel5.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // The View Borrowed Books handler queries borrow records according to the user's library
        // role before opening the issue dates screen.
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 430, 290, 90));

        // The content pane uses a GroupLayout with stretchable zero-minimum gaps on both sides of
        // jPanel2. The panel therefore keeps its preferred size, 738 high, and stays centred in
        // whatever size the frame gets.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1391, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(0, 0, Short.MAX_VALUE)
                    .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE)))
        );
        // The outer gap of 738 and the horizontal gap of 1391 give the content pane its preferred
        // size for pack().
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 738, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(0, 0, Short.MAX_VALUE)
                    .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, 738, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE)))
        );

        // pack sizes the frame around the 1391x738 content; the constructor's setSize then
        // replaces that size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Returns to Library_control_panel without resetting anything in glbObj. The label is disabled
     * before the next frame is built, so a repeat click that arrives before this frame is hidden
     * stops at the isEnabled test.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked

        if(!jLabel1.isEnabled())
        {
            return;
        }
        jLabel1.setEnabled(false);

        Library_control_panel obj=new Library_control_panel();

        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Shows the previous student in the current search result. table_indx is one past the row on
     * screen after a Next, so the row shown is table_indx - 1. Example with 3 results after three
     * Nexts: table_indx 3 shows row 1, then 2 shows row 0 and leaves table_indx at 1.
     */
    private void jLabel26MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel26MouseClicked
        // Stepping through results is allowed only in bulk mode; without it nothing in glbObj
        // changes.
        if(!lib.glbObj.bulk_op)
        {
            JOptionPane.showMessageDialog(null,"Sorry!! Bulk operation is not set!!");
            return;

        }


        // A total_students of 0, or any negative value other than -1, matches neither branch, so
        // the click does nothing and shows no message.
        if (lib.glbObj.total_students > 0) {

            // -1 is moved to 0. This keeps the following Next on row 0, just as -1 would.
            if (lib.glbObj.table_indx == -1) {
                lib.glbObj.table_indx++;
                JOptionPane.showMessageDialog(null, "Not Allowed!!");
                return;
            }
            // 0 is raised to 1, which under the one-past rule marks row 0 as on screen. A
            // following Next therefore reads row 1.
            if (lib.glbObj.table_indx == 0) {
                lib.glbObj.table_indx++;
                JOptionPane.showMessageDialog(null, "Not Allowed!!");
                return;
            }

            // count is the row to show, the one before the student on screen; below 0 when the
            // first row is on screen.
            lib.glbObj.count = lib.previous_student_index();

            // When previous_student_index gives a negative row, neither the labels nor table_indx
            // change.
            if(lib.glbObj.count<0){
                JOptionPane.showMessageDialog(null, "Students over!!!");
                return;
            }

            // search_stud_by picks which result lists the row is read from. "Normal" (one login's
            // enrolments) sets the ids, section, roll and class name, the login's name and user id
            // and the row's status. "Class" and "Section" also set phone fields. Any other value
            // changes nothing, but the labels are still refreshed. Every list read here must have
            // at least count+1 entries, or get() throws.
            if (lib.glbObj.search_stud_by.equals("Normal")) {

                // Each entry is converted with toString, so a null entry in any list read here
                // throws.
                lib.glbObj.studid_ctrlpnl = lib.glbObj.studid_ctrlpnl_lst.get(lib.glbObj.count).toString();
                lib.glbObj.classid_ctrlpnl = lib.glbObj.classid_ctrlpnl_lst.get(lib.glbObj.count).toString();
                lib.glbObj.secdesc_ctrlpnl = lib.glbObj.secdesc_ctrlpnl_lst.get(lib.glbObj.count).toString();
                lib.glbObj.rollno_ctrlpnl = lib.glbObj.rollno_ctrlpnl_lst.get(lib.glbObj.count).toString();
                lib.glbObj.classname_ctrlpnl = lib.glbObj.classname_control_panel_lst.get(lib.glbObj.count).toString();
                // Normal mode takes the name and user id from the _cur fields rather than from a
                // list. Every row therefore shows the same name and UID, and only roll, class,
                // section and status change.
                lib.glbObj.ctrl_userid = lib.glbObj.ctrl_userid_cur;
                lib.glbObj.ctrl_user_name = lib.glbObj.ctrl_user_name_cur;
                lib.glbObj.ctrl_status = lib.glbObj.stud_status_ctrlpnl_lst.get(lib.glbObj.count).toString();
                lib.log.println("Slected index====" + lib.glbObj.count);

            } else if (lib.glbObj.search_stud_by.equals("Class")) {
                lib.glbObj.studid_ctrlpnl = lib.glbObj.studids_lst.get(lib.glbObj.count).toString();
                // Class mode takes the class id and name from the search fields and the section
                // from a per-row list.
                lib.glbObj.classid_ctrlpnl = lib.glbObj.classid_search;
                lib.glbObj.secdesc_ctrlpnl = lib.glbObj.stud_secdesc_classwise_lst.get(lib.glbObj.count).toString();
                lib.glbObj.rollno_ctrlpnl = lib.glbObj.stud_rollno_lst.get(lib.glbObj.count).toString();
                lib.glbObj.ctrl_userid = lib.glbObj.stud_userids_lst.get(lib.glbObj.count).toString();
                lib.glbObj.ctrl_user_name = lib.glbObj.username_lst.get(lib.glbObj.count).toString();
                lib.glbObj.ctrl_status = lib.glbObj.stud_status_lst.get(lib.glbObj.count).toString();
                lib.glbObj.classname_ctrlpnl = lib.glbObj.classname_search;
                // Only Class and Section modes refresh the phone fields. In Normal mode they keep
                // whatever values they held before.
                lib.glbObj.ctrl_panel_mobno = lib.glbObj.mobno_lst.get(lib.glbObj.count).toString();
                lib.glbObj.ctrl_student_contact_no = lib.glbObj.contact_no_lst.get(lib.glbObj.count).toString();

            } else if (lib.glbObj.search_stud_by.equals("Section")) {
                lib.glbObj.studid_ctrlpnl = lib.glbObj.studids_lst.get(lib.glbObj.count).toString();
                // Section mode takes class and section from the search fields, so only the student
                // fields vary by row.
                lib.glbObj.classid_ctrlpnl = lib.glbObj.classid_search;
                lib.glbObj.secdesc_ctrlpnl = lib.glbObj.secid_search;
                lib.glbObj.rollno_ctrlpnl = lib.glbObj.stud_rollno_lst.get(lib.glbObj.count).toString();
                lib.glbObj.ctrl_userid = lib.glbObj.stud_userids_lst.get(lib.glbObj.count).toString();
                lib.glbObj.ctrl_user_name = lib.glbObj.username_lst.get(lib.glbObj.count).toString();
                lib.glbObj.ctrl_status = lib.glbObj.stud_status_lst.get(lib.glbObj.count).toString();
                lib.glbObj.classname_ctrlpnl = lib.glbObj.classname_search;
                lib.glbObj.ctrl_panel_mobno = lib.glbObj.mobno_lst.get(lib.glbObj.count).toString();
                lib.glbObj.ctrl_student_contact_no = lib.glbObj.contact_no_lst.get(lib.glbObj.count).toString();

            }

            // The glbObj fields above are already overwritten at this point. Only with a positive
            // table_indx is the index stepped back and the screen refreshed.
            if (lib.glbObj.table_indx > 0) {
                lib.glbObj.table_indx--;
                
 
                // The refresh matches the constructor's, except that the student labels are
                // written whatever set_student_for_op holds.
                jLabel25.setText(lib.glbObj.inst_type);
                jLabel23.setText(lib.glbObj.ctrl_user_name);
                jLabel24.setText(lib.glbObj.inst_name);
                jLabel32.setText(lib.glbObj.rollno_ctrlpnl);
                jLabel33.setText(lib.glbObj.ctrl_userid);
                jLabel30.setText(lib.glbObj.classname_ctrlpnl);
                jLabel31.setText(lib.glbObj.secdesc_ctrlpnl);
                

                // The photo lookup is redone after rollno_ctrlpnl changes, so the photo follows
                // the new row.
                lib.glbObj.roll_num_id=lib.glbObj.rollno_ctrlpnl;

                lib.getIdPhotoPath();
                lib.log.println("logo path==="+lib.glbObj.tmpPath);

                ImageIcon icon= new ImageIcon(lib.glbObj.tmpPath);
                File file=new File(lib.glbObj.tmpPath);

                if(file.exists())
                {

                    lib.log.println("icon========"+icon);


                     if(icon!=null)
                     {
                        Image image = icon.getImage(); // transform it
                        Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH); // scale it the smooth way  
                        ImageIcon imageIcon = new ImageIcon(newimg);  // transform it back
                        lib.log.println("img================="+imageIcon);

                        jLabel14.setIcon(imageIcon);
                    } 

                }
                else
                {
                    lib.log.println("Image path------------"+getCwd()+"\\src\\img\\Student1.png");
                 
                     icon= new ImageIcon(getCwd()+"\\src\\img\\Student1.png");
                 
                    if(icon!=null)
                    {
                        Image image = icon.getImage(); // transform it
                        Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH); // scale it the smooth way  
                        ImageIcon imageIcon = new ImageIcon(newimg);  // transform it back

                        jLabel14.setIcon(imageIcon);
                    } 

                }
   
		    // The status mapping is the same as in the constructor. A code outside "0" to "6"
		    // leaves the previous student's status on screen, because jLabel35 is not cleared
		    // first.
		    if(lib.glbObj.ctrl_status.equals("0"))
			   {
			      jLabel35.setText("InActive");
			   }
			  if(lib.glbObj.ctrl_status.equals("1"))
			   {
			     jLabel35.setText("Active");
			   }
			  
			  if(lib.glbObj.ctrl_status.equals("2")){					 					
					jLabel35.setText("Demoted");					
				}
				
			  if(lib.glbObj.ctrl_status.equals("3")){					
					jLabel35.setText("Promoted"); 
				}
			
				if(lib.glbObj.ctrl_status.equals("4")){					
					jLabel35.setText("Readmission"); 
				}
                                if(lib.glbObj.ctrl_status.equals("5")){					
					jLabel35.setText("Passed"); 
				}
                                if(lib.glbObj.ctrl_status.equals("6")){					
					jLabel35.setText("Failed"); 
				}
                        }
                

        } else if (lib.glbObj.total_students == -1) {

            // -1 in total_students marks that no search has run yet.
            JOptionPane.showMessageDialog(null, "Please search the students first");
         return;

        }

           
    }//GEN-LAST:event_jLabel26MouseClicked

    /**
     * Shows the next row of the current search result, reading rows in order from 0 and leaving
     * table_indx one past the row on screen. With 3 results and table_indx at -1, three clicks
     * show rows 0, 1 and 2 and leave table_indx at 1, 2 and 3.
     */
    private void jLabel27MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel27MouseClicked
        // This is the same bulk_op guard as in Previous, and nothing changes without it.
        if(!lib.glbObj.bulk_op)
        {
            JOptionPane.showMessageDialog(null,"Sorry!! Bulk operation is not set!!");
             return;
        }
        if (lib.glbObj.total_students > 0) {

            // -1 and 0 both start at row 0. Any other value is taken as the row to read, because
            // table_indx points one past the row on screen.
            if (lib.glbObj.table_indx == -1) {

                lib.glbObj.table_indx = 0;
                lib.glbObj.student_count = 0;

            } else {
                lib.glbObj.student_count = lib.glbObj.table_indx;
            }
	    
	    // The end test comes before any list read, so no index of total_students or more reaches
	    // get(). With 3 results and table_indx 3, student_count is 3, the message appears and
	    // table_indx drops to 2.
	    if(lib.glbObj.student_count>=lib.glbObj.total_students){
		lib.glbObj.table_indx--;
		JOptionPane.showMessageDialog(null, "Students over!!!");
           
		return;
	      }

            // Same per-mode list selection as in Previous. Every list used must hold
            // student_count+1 entries.
            if (lib.glbObj.search_stud_by.equals("Normal")) {

                // A null entry in any of these lists throws at toString.
                lib.glbObj.studid_ctrlpnl = lib.glbObj.studid_ctrlpnl_lst.get(lib.glbObj.student_count).toString();
                lib.glbObj.classid_ctrlpnl = lib.glbObj.classid_ctrlpnl_lst.get(lib.glbObj.student_count).toString();
                lib.glbObj.secdesc_ctrlpnl = lib.glbObj.secdesc_ctrlpnl_lst.get(lib.glbObj.student_count).toString();
                lib.glbObj.rollno_ctrlpnl = lib.glbObj.rollno_ctrlpnl_lst.get(lib.glbObj.student_count).toString();
                lib.glbObj.classname_ctrlpnl = lib.glbObj.classname_control_panel_lst.get(lib.glbObj.student_count).toString();
                // As in Previous, Normal mode repeats the _cur name and user id for every row.
                lib.glbObj.ctrl_userid = lib.glbObj.ctrl_userid_cur;
                lib.glbObj.ctrl_user_name = lib.glbObj.ctrl_user_name_cur;
                lib.glbObj.ctrl_status = lib.glbObj.stud_status_ctrlpnl_lst.get(lib.glbObj.student_count).toString();
                lib.log.println("Slected index====" + lib.glbObj.student_count);

            } else if (lib.glbObj.search_stud_by.equals("Class")) {
                lib.glbObj.studid_ctrlpnl = lib.glbObj.studids_lst.get(lib.glbObj.student_count).toString();
                // Class mode takes the class from the search fields and the section, roll, user
                // and phone fields from per-row lists.
                lib.glbObj.classid_ctrlpnl = lib.glbObj.classid_search;
                lib.glbObj.secdesc_ctrlpnl = lib.glbObj.stud_secdesc_classwise_lst.get(lib.glbObj.student_count).toString();
                lib.glbObj.rollno_ctrlpnl = lib.glbObj.stud_rollno_lst.get(lib.glbObj.student_count).toString();
                lib.glbObj.ctrl_userid = lib.glbObj.stud_userids_lst.get(lib.glbObj.student_count).toString();
                lib.glbObj.ctrl_user_name = lib.glbObj.username_lst.get(lib.glbObj.student_count).toString();
                lib.glbObj.ctrl_status = lib.glbObj.stud_status_lst.get(lib.glbObj.student_count).toString();
              lib.glbObj.classname_ctrlpnl = lib.glbObj.classname_search;
                lib.glbObj.ctrl_panel_mobno = lib.glbObj.mobno_lst.get(lib.glbObj.student_count).toString();
                lib.glbObj.ctrl_student_contact_no = lib.glbObj.contact_no_lst.get(lib.glbObj.student_count).toString();

            } else if (lib.glbObj.search_stud_by.equals("Section")) {
                lib.glbObj.studid_ctrlpnl = lib.glbObj.studids_lst.get(lib.glbObj.student_count).toString();
                lib.glbObj.classid_ctrlpnl = lib.glbObj.classid_search;
                lib.glbObj.secdesc_ctrlpnl = lib.glbObj.secid_search;
                lib.glbObj.rollno_ctrlpnl = lib.glbObj.stud_rollno_lst.get(lib.glbObj.student_count).toString();
                lib.glbObj.ctrl_userid = lib.glbObj.stud_userids_lst.get(lib.glbObj.student_count).toString();
                lib.glbObj.ctrl_user_name = lib.glbObj.username_lst.get(lib.glbObj.student_count).toString();
                lib.glbObj.ctrl_status = lib.glbObj.stud_status_lst.get(lib.glbObj.student_count).toString();
                lib.glbObj.classname_ctrlpnl = lib.glbObj.classname_search;
                lib.glbObj.ctrl_panel_mobno = lib.glbObj.mobno_lst.get(lib.glbObj.student_count).toString();
                lib.glbObj.ctrl_student_contact_no = lib.glbObj.contact_no_lst.get(lib.glbObj.student_count).toString();

            }

            // Reaching here, table_indx equals student_count, which is below total_students. The
            // test therefore always passes and table_indx becomes student_count+1.
            if (lib.glbObj.table_indx < lib.glbObj.total_students) {
                lib.glbObj.table_indx++;

                
                // The labels are refreshed from the fields just read, whatever set_student_for_op
                // holds.
                jLabel25.setText(lib.glbObj.inst_type);
                jLabel23.setText(lib.glbObj.ctrl_user_name);
                jLabel24.setText(lib.glbObj.inst_name);
                jLabel32.setText(lib.glbObj.rollno_ctrlpnl);
                jLabel33.setText(lib.glbObj.ctrl_userid);
                jLabel30.setText(lib.glbObj.classname_ctrlpnl);
                jLabel31.setText(lib.glbObj.secdesc_ctrlpnl);
               // roll_num_id is updated before the photo lookup, so the picture follows the new
               // row.
               lib.glbObj.roll_num_id=lib.glbObj.rollno_ctrlpnl;

                lib.getIdPhotoPath();
                 lib.log.println("logo path==="+lib.glbObj.tmpPath);

                ImageIcon icon= new ImageIcon(lib.glbObj.tmpPath);
                File file=new File(lib.glbObj.tmpPath);

                if(file.exists())
                {

                    lib.log.println("icon========"+icon);


                     if(icon!=null)
                     {
                        Image image = icon.getImage(); // transform it
                        Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH); // scale it the smooth way  
                        ImageIcon imageIcon = new ImageIcon(newimg);  // transform it back
                        lib.log.println("img================="+imageIcon);

                        jLabel14.setIcon(imageIcon);
                    } 

                }
                else
                {
                    lib.log.println("Image path------------"+getCwd()+"\\src\\img\\Student1.png");

                     icon= new ImageIcon(getCwd()+"\\src\\img\\Student1.png");

                    if(icon!=null)
                    {
                        Image image = icon.getImage(); // transform it
                        Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH); // scale it the smooth way  
                        ImageIcon imageIcon = new ImageIcon(newimg);  // transform it back

                        jLabel14.setIcon(imageIcon);
                    } 

                }
                // A code outside "0" to "6" leaves the previous student's status text in place.
                if(lib.glbObj.ctrl_status.equals("0"))
			   {
			      jLabel35.setText("InActive");
			   }
			  if(lib.glbObj.ctrl_status.equals("1"))
			   {
			     jLabel35.setText("Active");
			   }
			  
			  if(lib.glbObj.ctrl_status.equals("2")){					 					
					jLabel35.setText("Demoted");					
				}
				
			  if(lib.glbObj.ctrl_status.equals("3")){					
					jLabel35.setText("Promoted"); 
				}
			
				if(lib.glbObj.ctrl_status.equals("4")){					
					jLabel35.setText("Readmission"); 
				}
				if(lib.glbObj.ctrl_status.equals("5")){					
					jLabel35.setText("Passed"); 
				}
				if(lib.glbObj.ctrl_status.equals("6")){					
					jLabel35.setText("Failed"); 
				}               
            }

        } else if (lib.glbObj.total_students == -1) {

            // total_students of -1 means no search has been run.
            JOptionPane.showMessageDialog(null, "Please search the students first");

            return;

        }
    }//GEN-LAST:event_jLabel27MouseClicked

    /**
     * Disabling the button means later clicks fire no action on this frame; nothing else happens
     * here.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        jButton1.setEnabled(false);
    
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Opens Library_NewBorrowed_Books only when a student has been chosen. Any nonzero
     * set_student_for_op passes here, while the constructor fills the student labels only for 1.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked
        
        if(lib.glbObj.set_student_for_op==0){
                    JOptionPane.showMessageDialog(null, "Please Select Student from Control Panel");
                     return;
                }
                // The borrowing frame is shown and this one hidden, and glbObj carries the
                // selected student across.
                Library_NewBorrowed_Books obj=new Library_NewBorrowed_Books();
                obj.setVisible(true);
                this.setVisible(false);
                
    }//GEN-LAST:event_jLabel4MouseClicked

    /**
     * Lists the books issued to the selected user, with the query chosen by librole. "student" and
     * "faculty" each make two calls, first with ids_only true and then false, reading
     * lib.log.error_code after each. A code of 0 continues, 101 and 2 get their own messages, and
     * any other nonzero code gets a database message. Any other role skips both queries and opens
     * Library_issue_dates directly.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel5MouseClicked
      if(lib.glbObj.set_student_for_op==0){
                    JOptionPane.showMessageDialog(null, "Please Select Student from Control Panel");
        return;
        }
      // librole is compared with equals, so it must be non-null when this handler runs.
      if(lib.glbObj.librole.equals("student")){
                 
                    // ids_only is set on glbObj before the first call. If that call ends in an
                    // error, the handler returns with ids_only still true.
                    lib.glbObj.ids_only=true;    
                     
                    try {                        
                         // An IOException is only logged. error_code is still read afterwards, so
                         // the branch taken depends on whatever value it then holds.
                         lib.get_issudetails_tbookborrowtbl();
                    } catch (IOException ex) {
                        Logger.getLogger(Library_issue_dates.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    
                    if(lib.log.error_code ==101){
                         JOptionPane.showMessageDialog(null,"No internet Connection");
                         return;
                    }
                    else if(lib.log.error_code ==2){
                        JOptionPane.showMessageDialog(null,"No data Found......");                       
                        // For a student with no records, a new copy of this frame is shown while
                        // this one stays visible.
                        Library_Studentconf_Panel obj=new Library_Studentconf_Panel(); 
                        obj.setVisible(true);
                        return;
                    }
                    else if(lib.log.error_code !=0){
                       JOptionPane.showMessageDialog(null,"Something wentwrong with db");
                       return;                        
                    }
                    
                     // The second call runs only after the first one reported 0.
                     lib.glbObj.ids_only=false;
                    
                    try {
                        lib.get_issudetails_tbookborrowtbl();
                    } catch (IOException ex) {
                        Logger.getLogger(Library_issue_dates.class.getName()).log(Level.SEVERE, null, ex);
                    }
                     if(lib.log.error_code ==101){
                         JOptionPane.showMessageDialog(null,"No internet Connection");
                         return;
                    }
                    else if(lib.log.error_code ==2){
                        JOptionPane.showMessageDialog(null,"No Books Borrowed");
                        Library_Studentconf_Panel obj=new Library_Studentconf_Panel(); 
                        obj.setVisible(true);                
                        return;
                    }
                    else if(lib.log.error_code !=0){
                       JOptionPane.showMessageDialog(null,"Something wentwrong with db");
                       return;                        
                    }
                   // Both calls succeeded, so the issue dates screen opens and this frame is
                   // hidden. The return stops the faculty branch and the trailing fallback from
                   // running.
                   Library_issue_dates obj=new Library_issue_dates();
                    obj.setVisible(true);
                    this.setVisible(false);
                    return;
            
            }
            else if(lib.glbObj.librole.equals("faculty")){               
                    // The faculty branch queries the faculty borrow table with the same two-step
                    // ids_only sequence as the student branch.
                    lib.glbObj.ids_only=true;   
                    
                    try {                        
                         lib.get_issudetails_tfacultybookborrowtbl();
                    } catch (IOException ex) {
                        Logger.getLogger(Library_issue_dates.class.getName()).log(Level.SEVERE, null, ex);
                    }
                     if(lib.log.error_code ==101){
                         JOptionPane.showMessageDialog(null,"No internet Connection");
                         return;
                    }
                    else if(lib.log.error_code ==2){
                        
                      // Unlike the student branch, code 2 from the first faculty call ends the
                      // handler without any message.
                      return;
                    }
                    else if(lib.log.error_code !=0){
                       JOptionPane.showMessageDialog(null,"Something wentwrong with db");
                       return;                        
                    }
                   
                    lib.glbObj.ids_only=false;  
                     try {                        
                         lib.get_issudetails_tfacultybookborrowtbl();
                    } catch (IOException ex) {
                        Logger.getLogger(Library_issue_dates.class.getName()).log(Level.SEVERE, null, ex);
                    }
                     if(lib.log.error_code ==101){
                         JOptionPane.showMessageDialog(null,"No internet Connection");
                         return;
                    }
                    else if(lib.log.error_code ==2){
                      // Code 2 from the second faculty call shows a message and leaves this frame
                      // on screen.
                      JOptionPane.showMessageDialog(null,"No Data Found");                  
                      return;
                    }
                    else if(lib.log.error_code !=0){
                       JOptionPane.showMessageDialog(null,"Something wentwrong with db");
                       return;                        
                    }    
              
            }
            
            // Reached after a faculty success, or for a librole that is neither "student" nor
            // "faculty".
            Library_issue_dates obj=new Library_issue_dates();
                    obj.setVisible(true);
                    this.setVisible(false);       
    }//GEN-LAST:event_jLabel5MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Installs Nimbus when it is among the installed look and feels. Otherwise the loop
            // ends without a change and the default stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure is only logged. The frame is still created afterwards with the look and
            // feel that was in effect.
            java.util.logging.Logger.getLogger(Library_Studentconf_Panel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Library_Studentconf_Panel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Library_Studentconf_Panel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Library_Studentconf_Panel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread. The constructor needs
                // New_Login_MideRex.lib and its glbObj to be already set, or it fails on the
                // first use of lib.
                new Library_Studentconf_Panel().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    /**
     * Back arrow that leads to Library_control_panel.
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel13;
    /**
     * Photo label, given a 120x120 scaled image by the constructor, Previous and Next.
     */
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    /**
     * Candidate name, from ctrl_user_name.
     */
    private javax.swing.JLabel jLabel23;
    /**
     * Institute name, from inst_name.
     */
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    /**
     * Previous arrow, whose clicks run jLabel26MouseClicked.
     */
    private javax.swing.JLabel jLabel26;
    /**
     * Next arrow, whose clicks run jLabel27MouseClicked.
     */
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    /**
     * Class name, from classname_ctrlpnl.
     */
    private javax.swing.JLabel jLabel30;
    /**
     * Section, from secdesc_ctrlpnl.
     */
    private javax.swing.JLabel jLabel31;
    /**
     * Roll number, from rollno_ctrlpnl.
     */
    private javax.swing.JLabel jLabel32;
    /**
     * UID, from ctrl_userid.
     */
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    /**
     * Status word mapped from the ctrl_status code.
     */
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JSeparator jSeparator1;
    // End of variables declaration//GEN-END:variables
}
