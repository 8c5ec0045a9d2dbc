/*
 * Shows the placement-cell menu window and builds an HTML placement report from database counts.
 * Several buttons open another frame and hide this one, and the back arrow picks its return frame
 * from the shared login state in admin. The report handler calls get_filter first, so every query
 * is limited to the institution or to its group. Each query then goes through the shared admin
 * object: the SQL is written to admin.glbObj.tlvStr2, get_generic_ex is called, and result columns
 * are read from admin.glbObj.genMap when admin.log.error_code is 0. Counts are merged per key into
 * local placeObj records, turned into HTML tables, written to a file and opened in a viewer.
 */
package miderex;

import static miderex.New_Login_MideRex.admin;

import java.net.URISyntaxException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The menu frame. Navigation hides this frame rather than disposing it. Because of EXIT_ON_CLOSE,
 * closing this window ends the whole application.
 */
public class allumini_welcome_new extends javax.swing.JFrame {
    /**
     * Creates new form allumini_welcome_new
     */
    public allumini_welcome_new() {
        // The component fields stay null until initComponents runs, so it must run before any
        // handler or before the frame is shown.
        initComponents();
    }

  
    /**
     * Creates every widget, wires its listener and places it with the NetBeans AbsoluteLayout.
     * Each AbsoluteConstraints gives x, y, width and height in pixels, and -1 means the
     * component's preferred size.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel70 = new javax.swing.JLabel();
        jLabel71 = new javax.swing.JLabel();
        jLabel73 = new javax.swing.JLabel();
        jLabel74 = new javax.swing.JLabel();
        jLabel75 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jLabel72 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jLabel76 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();

        // EXIT_ON_CLOSE stops the JVM when this window closes, which also ends any other frames
        // that are open at the time.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // Absolute positioning means components keep fixed pixel positions and do not reflow when
        // the window is resized.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        getContentPane().add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(3656, 420, -1, -1));

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setMinimumSize(new java.awt.Dimension(1511, 485));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setBackground(new java.awt.Color(0, 153, 153));
        jButton1.setText("PRE-POPULATE");
        // The anonymous listener only forwards to the named handler, so behaviour changes belong
        // in jButton1ActionPerformed.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 60, 241, 31));

        jButton2.setBackground(new java.awt.Color(0, 153, 153));
        jButton2.setText("ALLUMINI");
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 110, 241, 0));

        jButton5.setText("JOB POSTING");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 210, 241, 31));

        jButton6.setText("JOB MATCHING");
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 260, 241, 31));

        jButton7.setText("JOB DRIVES");
        // jButton7 gets both a mouse listener and an action listener. Only the action handler has
        // a body, and it runs for mouse clicks as well as keyboard activation.
        jButton7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton7MouseClicked(evt);
            }
        });
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 360, 241, 31));

        // The icon is loaded from the classpath root. If the resource is missing, getResource
        // returns null and the ImageIcon constructor fails, so the frame cannot be built. The same
        // holds for every icon label below.
        jLabel70.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Menu Icon.png"))); // NOI18N
        jPanel1.add(jLabel70, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 30, 34));

        jLabel71.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Menu Icon.png"))); // NOI18N
        jPanel1.add(jLabel71, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 160, 30, 34));

        jLabel73.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Menu Icon.png"))); // NOI18N
        jPanel1.add(jLabel73, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 210, 30, 34));

        jLabel74.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Menu Icon.png"))); // NOI18N
        jPanel1.add(jLabel74, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 260, 30, 34));

        jLabel75.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Menu Icon.png"))); // NOI18N
        jPanel1.add(jLabel75, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 360, 30, 34));

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // The back arrow is a plain label, so only mouse clicks reach jLabel8MouseClicked.
        // Keyboard focus and Enter do nothing on it.
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 11, 60, -1));

        jButton8.setText("CREATE ALUMANI");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 120, 240, 30));

        jButton3.setText("PROJECTS");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 170, 240, -1));

        jLabel72.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Menu Icon.png"))); // NOI18N
        jPanel1.add(jLabel72, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 30, 34));

        jButton9.setText("RECRUITMENT");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 310, 241, 31));

        jLabel76.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Menu Icon.png"))); // NOI18N
        jPanel1.add(jLabel76, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 310, 30, 34));

        jButton4.setText("PLACEMENT SUMMARY REPORT");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        // The report button sits in a second column at x=350, apart from the navigation buttons in
        // the left column.
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 60, 250, 30));

        // All buttons and icons live on jPanel1, which scrolls inside jScrollPane1.
        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane is fixed at 3650 by 810 pixels from the frame origin, and this sets how
        // much of the panel is visible.
        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 3650, 810));

        // pack sizes the frame to the preferred size of its content, which here comes from the
        // absolute bounds.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens Createalluminii_new and hides this frame. The hidden frame keeps its state and is not
     * disposed.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        Createalluminii_new obj = new Createalluminii_new();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Opens the job posting frame and hides this one, the same pattern as the other navigation
     * buttons.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        new_job_posting obj = new new_job_posting();
        obj.setVisible(true);
        this.setVisible(false);
        
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Goes back to the previous home frame. The label disables itself on the first click, so a
     * quick second click returns early instead of opening a second frame.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        
        if(jLabel8.isEnabled() == false)return;
        jLabel8.setEnabled(false);
        // admin.glbObj.intent decides the target: exactly "teacher" opens New_Faculty_Panel, and
        // any other value opens Welcome_New. The comparison is case-sensitive.
        if (admin.glbObj.intent.equals("teacher")) {
            New_Faculty_Panel obj = new New_Faculty_Panel();
            obj.setVisible(true);
        }
        else{
            Welcome_New obj = new Welcome_New();
            obj.setVisible(true);
        }
        // The label stays disabled after this, so a later return to this same hidden frame finds
        // the back arrow inactive.
        this.setVisible(false);
    }//GEN-LAST:event_jLabel8MouseClicked

    /**
     * Opens the ALLUMINIIACREATION frame and hides this one.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        ALLUMINIIACREATION obj = new ALLUMINIIACREATION();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Opens the projects frame and hides this one.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        projects obj = new projects();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Opens New_Jobdrive and hides this frame. The mouse listener on the same button adds nothing
     * to this.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        New_Jobdrive obj = new New_Jobdrive();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton7ActionPerformed
    
    /**
     * Returns the SQL fragment that every report query appends after its join conditions. It
     * starts from an institution filter, then looks up the institution's groupid. A groupid of
     * "-1" keeps the institution filter, and any other groupid widens the filter to the whole
     * group.
     */
    String get_filter() {
        String filter ="";
        // This is the default, and it is kept if the groupid lookup fails. For example, with
        // instid 5 the result is " and pinsttbl.instid=5".
        filter = " and pinsttbl.instid="+admin.glbObj.instid;
        // Writing tlvStr2 replaces the shared query text. The report handler calls this method
        // before setting its own queries, so the two never overlap.
        admin.glbObj.tlvStr2 = "select groupid from trueguide.pinsttbl where instid="+admin.glbObj.instid;
      
          admin.get_generic_ex("");
          if (admin.log.error_code == 0) {
             // Only the first row of column "1" is read. An empty result list would make get(0)
             // throw, so the lookup assumes the institution row exists.
             List<String> l = (List<String>)admin.glbObj.genMap.get("1");
             String val = l.get(0).toString();
             // The check ignores case and compares text. Continuing the example, groupid "-1"
             // returns " and pinsttbl.instid=5".
             if(val.equalsIgnoreCase("-1")) {
                 return filter;
             }
             // For example, groupid 12 gives " and  pinsttbl.groupid=12", which matches every
             // institution that shares group 12.
             filter = " and  pinsttbl.groupid="+val;
          }        
        return filter;
    }
    
    /**
     * Returns the day old whole days before now as yyyy-MM-dd, in the local time zone, the form in
     * which the activity dates are compared. For example, old = 7 subtracts 7 * 86400000 =
     * 604800000 ms. The long multiply keeps the product from overflowing int for large day counts.
     */
    public static String getPastDate(int old) {
        long e = System.currentTimeMillis();
        // old = 0 gives the current instant, and so today's date. This method subtracts fixed
        // 24-hour blocks, not calendar days, so across a daylight-saving change the clock time
        // moves by an hour.
        long back = e - 86400000L * old;
        Date dn = new Date(back);
        // A new formatter is built on each call and uses the default time zone. The zero-padded
        // yyyy-MM-dd text sorts in the same order as the dates, which the >= comparisons in the
        // report rely on.
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(dn);
    }
    
    
    /**
     * Builds the placement report as one HTML string, section by section, then saves it and opens
     * it. The sections are subject counts, then sector and status corporate tables, then projects
     * by nature, then an activity summary, then a per-activity detail table. Every query runs on
     * the calling Swing event thread, so the window does not respond until all of them finish.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        String tableStr="";
        Date d = new Date();
        
        
        // These "0" values are overwritten only by a successful query. A cell is appended only
        // when its query succeeds.
        String sylcount = "0";
        String qsn = "0";
        // The subject name used to select placement rows in the first three counts.
        String placement = "PLACEMENT";
        String gid = "1";
        
        // The filter is computed once and appended to every query that follows, so all sections
        // cover the same institution or group.
        String filter = get_filter();
        tableStr = "<br><br><center><b><h1> PLACEMENT-CELL ACTIVITY REPORT </b></h1></center>";
        
        // The timestamp paragraph is printed with Date.toString, in the JVM's default time zone
        // and format.
        tableStr += "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
        "<p><center>"+d.toString()+"</center></p>"+
        "  <tr>\n" +
        "    <th>Added Topic Count</th>\n" +
        "    <th>Total Questions Added</th>\n" +
        "    <th>Total Quizes Conducted</th>\n" +
        "  </tr>";
        
          // Cells are added to row one query at a time. If a query fails, its cell is simply
          // missing, and the remaining cells shift left under the headers.
          String row ="";
         
           // Counts subject-index rows whose subject is named PLACEMENT, joined through the
           // institution.
           admin.glbObj.tlvStr2 = "select count(*) from trueguide.psubtbl,trueguide.pinsttbl,trueguide.tsubindextbl where pinsttbl.instid=tsubindextbl.instid "+ filter 
                               + " and psubtbl.subid=tsubindextbl.subid and subname='"+placement+"'";
             
          admin.get_generic_ex("");
          if (admin.log.error_code == 0) {
             List<String> cnt = (List<String>)admin.glbObj.genMap.get("1");
             sylcount = cnt.get(0).toString();
             // The first cell also opens the table row.
             row = row + "<tr><td>"+sylcount+"</td>";
          }       
        
             // Counts online exam question rows for the PLACEMENT subject.
             admin.glbObj.tlvStr2 = "select count(*) From trueguide.psubtbl,trueguide.pinsttbl,trueguide.tonlnexmqtbl where pinsttbl.instid=tonlnexmqtbl.instid  "+ filter 
                               + " and psubtbl.subid=tonlnexmqtbl.subid and subname='"+placement+"'";
             
          admin.get_generic_ex("");
          if (admin.log.error_code == 0) {
             List<String> cnt = (List<String>)admin.glbObj.genMap.get("1");
             qsn = cnt.get(0).toString();
             row = row + "<td>"+ qsn+"</td>";
          }      
          
          // Counts exam rows for the PLACEMENT subject. qsn is reused to hold this third count.
          admin.glbObj.tlvStr2 = "select count(*) From trueguide.psubtbl,trueguide.pinsttbl,trueguide.texamtbl where pinsttbl.instid=texamtbl.instid "+ filter 
                               + " and psubtbl.subid=texamtbl.subid and subname='"+placement+"'";
             
          admin.get_generic_ex("");
          if (admin.log.error_code == 0) {
             List<String> cnt = (List<String>)admin.glbObj.genMap.get("1");
             qsn = cnt.get(0).toString();
             // The row is closed with </tr> only when this last query succeeds.
             row = row + "<td>"+ qsn+"</td></tr>";
          }  
          
          tableStr += row+ "</table>";
          
          
          // A per-key accumulator that collects one count from each query under the same sector,
          // status, nature or activity name. Every field is an Integer that starts as null, and
          // string concatenation prints an unset field as the text null.
          class placeObj {
            Integer   tot_corporates ;
            Integer   job_postings ;
            Integer   job_drives;
            Integer   tot_attended_drives ;
            Integer   tot_selected_drives ;
            Integer   tot_rejected_drives ;
            Integer   tot_jobrolls ;
            Integer   tot_jobrolls_rev ;
            Integer   projects_posted;
            Integer   projects_guided;
            Integer   projects_unattended;
            Integer   daily_act;
            Integer   weekly_act;
            Integer   month_act;
            Integer   tot_act;
            
        }
          
          
              // Keyed by sector name. Each of the next three queries fills a different field of
              // the same entry.
              Map<String, placeObj> secMap = new HashMap<String, placeObj>();
              List<String> sectorname=null;
              List<String> sectorname_cnt = null;
              
              // Corporates per sector. Column "1" holds the sector names and column "2" holds the
              // parallel counts.
              admin.glbObj.tlvStr2 = "select sectorname,count(*) from trueguide.pinsttbl,trueguide.tcorporatetbl where pinsttbl.instid=tcorporatetbl.instid  "+filter+" group by sectorname";
      
             admin.get_generic_ex("");
             if (admin.log.error_code == 0) {
                sectorname =(List<String>)admin.glbObj.genMap.get("1");
                sectorname_cnt = (List<String>)admin.glbObj.genMap.get("2");
                // The loop only checks that the name list is not null. It assumes the count list
                // has the same length, so index i pairs a name with its count.
                for (int i = 0; ((sectorname !=null) && (i < sectorname.size())); ++i) {
                   // Get-or-create merge: an existing key gets another field set, and a new key
                   // gets a fresh record. For example, if ("IT",4) comes here and
                   // ("IT",9),("Finance",2) come from the next query, IT shows 4 corporates and 9
                   // postings. Finance shows null corporates and 2 postings.
                   placeObj get = secMap.get(sectorname.get(i).toString());
                   if(get==null) {
                       get = new placeObj();
                       
                   }
                   
                   // Counts from count(*) arrive as text. Non-numeric text here would throw
                   // NumberFormatException and abort the whole report.
                   get.tot_corporates=Integer.parseInt(sectorname_cnt.get(i).toString());
                   secMap.put(sectorname.get(i).toString(),get);
                   
                }
                
              }
              
             // Job postings per sector. Postings are matched to corporates by corpid = cid, and
             // sector names come from tsecttbl by sectorid.
             admin.glbObj.tlvStr2 = "select tsecttbl.sectorname,count(*) from trueguide.tsecttbl,trueguide.tcorporatetbl,trueguide.pinsttbl,trueguide.tjobpostingtbl where pinsttbl.instid=tjobpostingtbl.instid  "+filter+
                                    " and tjobpostingtbl.instid=tcorporatetbl.instid and tcorporatetbl.instid=pinsttbl.instid and tjobpostingtbl.corpid=tcorporatetbl.cid and tsecttbl.sectorid=tcorporatetbl.sectorid group by tsecttbl.sectorname";
      
             admin.get_generic_ex("");
             if (admin.log.error_code == 0) {
                sectorname =(List<String>)admin.glbObj.genMap.get("1");
                sectorname_cnt = (List<String>)admin.glbObj.genMap.get("2");
                for (int i = 0; ((sectorname !=null) && (i < sectorname.size())); ++i) {
                   placeObj get = secMap.get(sectorname.get(i).toString());
                   if(get==null) {
                       get = new placeObj();
                       
                   }
                   
                   get.job_postings=Integer.parseInt(sectorname_cnt.get(i).toString());
                   secMap.put(sectorname.get(i).toString(),get);
                   
                }
                
              }
              
             
              // Campus drives per sector, matched through the drive's own sectorid rather than
              // through a corporate.
              admin.glbObj.tlvStr2 = "select sectorname,count(*) from trueguide.tsecttbl,trueguide.pinsttbl,trueguide.tjobdrivetbl where pinsttbl.instid=tjobdrivetbl.instid  "+filter+ 
                      " and tsecttbl.sectorid=tjobdrivetbl.sectorid group by sectorname";
             
             admin.get_generic_ex("");
             if (admin.log.error_code == 0) {
                sectorname =(List<String>)admin.glbObj.genMap.get("1");
                sectorname_cnt = (List<String>)admin.glbObj.genMap.get("2");
                for (int i = 0; ((sectorname !=null) && (i < sectorname.size())); ++i) {
                   placeObj get = secMap.get(sectorname.get(i).toString());
                   if(get==null) {
                       get = new placeObj();
                       
                   }
                   
                   get.job_drives=Integer.parseInt(sectorname_cnt.get(i).toString());
                   secMap.put(sectorname.get(i).toString(),get);
                   
                }
                
              }
              // The summary row was already appended to tableStr at the end of the first section,
              // so row can be reused for this table.
              row ="";
          tableStr += "<br><br><h2><center>Job/Corporate Records</center></h2><table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
        
        "  <tr>\n" +
        "    <th>Sectors</th>\n" +
        "    <th>Total Corporates</th>\n" +
        "    <th>Total Job Posting</th>\n" +
        "    <th>Total Campus Drives</th>\n" +
        "    <th>Total Students Attended Drives </th>\n" +
        "    <th>Total Students Selected </th>\n" +
        "    <th>Total Students Rejected </th>\n" +
        "    <th>Total Job-Roles </th>\n" +
        "    <th>Job-Roles Revenue </th>\n" +
        "  </tr>";
          // HashMap iteration order is unspecified, so the rows come out in no guaranteed or
          // sorted order.
          for (Map.Entry<String,placeObj> entry : secMap.entrySet()) 
              {
                  String key = entry.getKey();
                  placeObj o = entry.getValue();
                  row+="<tr><td>"+key+"</td><td>"+o.tot_corporates+"</td><td>"+o.job_postings+"</td><td>"+o.job_drives+"</td><td>"+o.tot_attended_drives+"</td><td>"+o.tot_selected_drives+"</td><td>"+o.tot_rejected_drives+"</td><td>"+o.tot_jobrolls+"</td><td>"+o.tot_jobrolls_rev+"</td></tr>";
              }
              tableStr += row+"</table>";
              // Clearing keeps the sector rows out of the status table, which reuses the same map.
              secMap.clear();
           
         // The three queries below repeat the sector batch but group by tstatus, so the second
         // table's first column holds status values under the "Status" header.
         admin.glbObj.tlvStr2 = "select tstatus,count(*) from trueguide.pinsttbl,trueguide.tcorporatetbl where pinsttbl.instid=tcorporatetbl.instid  "+filter+" group by tstatus";
      
             // Same merge as the sector batch. The first column now holds tstatus values, and this
             // query fills tot_corporates.
             admin.get_generic_ex("");
             if (admin.log.error_code == 0) {
                sectorname =(List<String>)admin.glbObj.genMap.get("1");
                sectorname_cnt = (List<String>)admin.glbObj.genMap.get("2");
                for (int i = 0; ((sectorname !=null) && (i < sectorname.size())); ++i) {
                   placeObj get = secMap.get(sectorname.get(i).toString());
                   if(get==null) {
                       get = new placeObj();
                       
                   }
                   
                   get.tot_corporates=Integer.parseInt(sectorname_cnt.get(i).toString());
                   secMap.put(sectorname.get(i).toString(),get);
                   
                }
                
              }
              
             admin.glbObj.tlvStr2 = "select tstatus,count(*) from trueguide.tsecttbl,trueguide.tcorporatetbl,trueguide.pinsttbl,trueguide.tjobpostingtbl where pinsttbl.instid=tjobpostingtbl.instid  "+filter+
                                    " and tjobpostingtbl.instid=tcorporatetbl.instid and tcorporatetbl.instid=pinsttbl.instid and tjobpostingtbl.corpid=tcorporatetbl.cid and tsecttbl.sectorid=tcorporatetbl.sectorid group by tstatus";
      
             admin.get_generic_ex("");
             if (admin.log.error_code == 0) {
                sectorname =(List<String>)admin.glbObj.genMap.get("1");
                sectorname_cnt = (List<String>)admin.glbObj.genMap.get("2");
                for (int i = 0; ((sectorname !=null) && (i < sectorname.size())); ++i) {
                   placeObj get = secMap.get(sectorname.get(i).toString());
                   if(get==null) {
                       get = new placeObj();
                       
                   }
                   
                   get.job_postings=Integer.parseInt(sectorname_cnt.get(i).toString());
                   secMap.put(sectorname.get(i).toString(),get);
                   
                }
                
              }
              
             
              // Drives per status are matched to corporates through tjobdrivetbl.corpoid = cid,
              // not through sector.
              admin.glbObj.tlvStr2 = "select tstatus,count(*) from trueguide.tcorporatetbl,trueguide.pinsttbl,trueguide.tjobdrivetbl where pinsttbl.instid=tcorporatetbl.instid and pinsttbl.instid=tjobdrivetbl.instid    "+filter+ 
                      " and tcorporatetbl.cid=tjobdrivetbl.corpoid group by tstatus";
             
             admin.get_generic_ex("");
             if (admin.log.error_code == 0) {
                sectorname =(List<String>)admin.glbObj.genMap.get("1");
                sectorname_cnt = (List<String>)admin.glbObj.genMap.get("2");
                for (int i = 0; ((sectorname !=null) && (i < sectorname.size())); ++i) {
                   placeObj get = secMap.get(sectorname.get(i).toString());
                   if(get==null) {
                       get = new placeObj();
                       
                   }
                   
                   get.job_drives=Integer.parseInt(sectorname_cnt.get(i).toString());
                   secMap.put(sectorname.get(i).toString(),get);
                   
                }
                
              }
              
              // A fresh row buffer for the status table. The previous table was already closed
              // into tableStr.
              row ="";
          tableStr += "<br><br><h2><center>Job/Corporate Records</center></h2><table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
        
        "  <tr>\n" +
        "    <th>Status</th>\n" +
        "    <th>Total Corporates</th>\n" +
        "    <th>Total Job Posting</th>\n" +
        "    <th>Total Campus Drives</th>\n" +
        "    <th>Total Students Attended Drives </th>\n" +
        "    <th>Total Students Selected </th>\n" +
        "    <th>Total Students Rejected </th>\n" +
        "    <th>Total Job-Roles </th>\n" +
        "    <th>Job-Roles Revenue </th>\n" +
        "  </tr>";
          // Rows again come out in HashMap order, one per distinct status value.
          for (Map.Entry<String,placeObj> entry : secMap.entrySet()) 
              {
                  String key = entry.getKey();
                  placeObj o = entry.getValue();
                  row+="<tr><td>"+key+"</td><td>"+o.tot_corporates+"</td><td>"+o.job_postings+"</td><td>"+o.job_drives+"</td><td>"+o.tot_attended_drives+"</td><td>"+o.tot_selected_drives+"</td><td>"+o.tot_rejected_drives+"</td><td>"+o.tot_jobrolls+"</td><td>"+o.tot_jobrolls_rev+"</td></tr>";
              }
          tableStr += row+"</table>";
          
          // A fresh map keyed by project nature; only projects_posted is recorded, so that is the
          // one count shown.
          Map<String, placeObj> sec2Map = new HashMap<String, placeObj>(); 
          sec2Map.clear();
          admin.glbObj.tlvStr2 = "select nature,count(*) from trueguide.pinsttbl,trueguide.projectstbl where pinsttbl.instid=projectstbl.instid  "+filter+" group by nature";
      
             admin.get_generic_ex("");
             if (admin.log.error_code == 0) {
                sectorname =(List<String>)admin.glbObj.genMap.get("1");
                sectorname_cnt = (List<String>)admin.glbObj.genMap.get("2");
                // Same merge pattern as above, but only projects_posted is set, keyed by nature.
                for (int i = 0; ((sectorname !=null) && (i < sectorname.size())); ++i) {
                   placeObj get = sec2Map.get(sectorname.get(i).toString());
                   if(get==null) {
                       get = new placeObj(); 
                   }
                   get.projects_posted=Integer.parseInt(sectorname_cnt.get(i).toString());
                   sec2Map.put(sectorname.get(i).toString(),get);  
                }
                
              }
          // The "Segment" column shows the nature values used as keys.
          tableStr += "<br><br><h2><center>Projects and Innovative ideas</center></h2><table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
        
         "  <tr>\n" +
        "    <th>Segment</th>\n" +
        "    <th>Projects Posted</th>\n" +
        "  </tr>";
          row ="";
          for (Map.Entry<String,placeObj> entry : sec2Map.entrySet()) 
              {
                  String key = entry.getKey();
                  placeObj o = entry.getValue();
                  row+="<tr><td>"+key+"</td><td>"+o.projects_posted+"</td></tr>";
              }
         tableStr += row+"</table>";
         
         // This table's header is added now, but its row and closing tag are added only after the
         // per-activity queries below.
         tableStr += "<br><br><h2><center>Continous Placement Activity</center></h2><table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
        
         "  <tr>\n" +
        "    <th>Total Activities today</th>\n" +
        "    <th>Weekly Activities</th>\n" +
        "    <th>Monthly Activities</th>\n" +
        "  </tr>";
         row = "";
         // Defaults for the summary cells. daily and weekly stay "0" if their query fails.
         String daily = "0";
         String weekly="0";
         String monthly="0";
         Date dt = new Date();
            // Today's activities: the date part (yyyy-MM-dd) of dt is today's date.
            admin.glbObj.tlvStr2 = "select count(*) From trueguide.pinsttbl,trueguide.tactivitytbl,trueguide.tdailyactivities where tactivitytbl.actid=tdailyactivities.actid and pinsttbl.instid=tactivitytbl.instid "+filter+" and  left(dt,10)='" + getPastDate(0) + "'";
            // Column "1" holds the single count(*) value for today.
            admin.get_generic_ex("");
             if (admin.log.error_code == 0) {
                List<String> cnt = (List<String>)admin.glbObj.genMap.get("1");
                daily = cnt.get(0).toString();
              
             }
             // For example, if today is the 15th of a month with 30 days before it, week is the
             // 8th in yyyy-MM-dd form. Any dt on or after that date is counted.
             String week = allumini_welcome_new.getPastDate(7);
             // Prints the weekly bound to standard output for inspection. The monthly bound is
             // printed the same way below.
             System.out.println("week="+week);
         
         // The 7-day bound is a yyyy-MM-dd date, so the >= text comparison orders by date.
         admin.glbObj.tlvStr2 = "select count(*) From trueguide.pinsttbl,trueguide.tactivitytbl,trueguide.tdailyactivities where tactivitytbl.actid=tdailyactivities.actid and pinsttbl.instid=tactivitytbl.instid "+filter+" and  dt>='" + week + "'";
            // On success, weekly holds the count of entries dated on or after the 7-day bound.
            admin.get_generic_ex("");
             if (admin.log.error_code == 0) {
                List<String> cnt = (List<String>)admin.glbObj.genMap.get("1");
                weekly = cnt.get(0).toString();
              
             }
             // month receives the 30-day count, shown in the summary row after the daily and weekly counts.
             String month ="";
             // monthly changes from its "0" default to the 30-day bound date here. It is no longer
             // a count, and the count goes into month.
             monthly = allumini_welcome_new.getPastDate(30);
             System.out.println("month="+monthly);
            // Same join and filter as the weekly query, with the 30-day bound.
            admin.glbObj.tlvStr2 = "select count(*) From trueguide.pinsttbl,trueguide.tactivitytbl,trueguide.tdailyactivities where tactivitytbl.actid=tdailyactivities.actid and pinsttbl.instid=tactivitytbl.instid "+filter+" and  dt>='" + monthly + "'";
            admin.get_generic_ex("");
             if (admin.log.error_code == 0) {
                List<String> cnt = (List<String>)admin.glbObj.genMap.get("1");
                month = cnt.get(0).toString();
              
             }
             
         // On failure, the daily and weekly cells show 0 but the monthly cell is empty, because
         // month starts as "".
         row+="<tr><td>"+daily+"</td><td>"+weekly+"</td><td>"+month+"</td></tr>";
         
         // Keyed by activity head. Two activities that share a head merge into one row, and later
         // counts overwrite each other for that key.
         Map<String, placeObj> actMap = new HashMap<String, placeObj>();
         // names of all activities of the institute
         admin.glbObj.tlvStr2 = "select actid,activityhead From trueguide.pinsttbl,trueguide.tactivitytbl where pinsttbl.instid=tactivitytbl.instid "+filter;
          // Seeds every activity head of the scope, so heads with no entries still get a detail
          // row.
          admin.get_generic_ex("");
          if (admin.log.error_code == 0) {
           List<String> id =(List<String>)admin.glbObj.genMap.get("1");
           List<String> acthead = (List<String>)admin.glbObj.genMap.get("2");
           // The loop runs to the size of the id list and reads the head list at the same index.
           // Both columns come from one query, so they are taken to have equal length.
           for (int i = 0; ((acthead !=null) && (i < id.size())); ++i) {
              placeObj get = actMap.get(acthead.get(i).toString());
               if(get==null) {
                   get = new placeObj();
               }
                // Only daily_act is seeded with 0. A head with no entries shows 0 for today, but
                // null for weekly and total.
                get.daily_act = 0;
                actMap.put(acthead.get(i).toString(),get);
                   
           }
                
           }
          // The all-time entry count per head. It fills tot_act, which is shown in the "TillNow
          // Count" column.
          admin.glbObj.tlvStr2 = "select activityhead,count(*) From trueguide.pinsttbl,trueguide.tdailyactivities,trueguide.tactivitytbl where tactivitytbl.instid=tdailyactivities.instid and tdailyactivities.actid=tactivitytbl.actid and pinsttbl.instid= tdailyactivities.instid "+filter+"  group by activityhead";
           
              
             admin.get_generic_ex("");
             if (admin.log.error_code == 0) {
                List<String> acthead =(List<String>)admin.glbObj.genMap.get("1");
                List<String> cnt =(List<String>)admin.glbObj.genMap.get("2");
                for (int i = 0; ((acthead !=null) && (i < acthead.size())); ++i) {
                   placeObj get = actMap.get(acthead.get(i).toString());
                   if(get==null) {
                       get = new placeObj();
                   }
                   // This overwrites, not adds, so for a shared head the last result row wins.
                   get.tot_act = Integer.parseInt(cnt.get(i).toString());
                   actMap.put(acthead.get(i).toString(),get);
                   
                }
                
              }
          
          // postedon is compared against the same yyyy-MM-dd 7-day bound used for the weekly
          // summary.
          admin.glbObj.tlvStr2 = "select activityhead,count(*) From trueguide.pinsttbl,trueguide.tdailyactivities,trueguide.tactivitytbl where tactivitytbl.instid=tdailyactivities.instid and tdailyactivities.actid=tactivitytbl.actid and pinsttbl.instid= tdailyactivities.instid "+filter+" "
                  + "and postedon>='"+week+"' group by activityhead";
             
             // The weekly count per head filters on postedon, while the summary table above
             // filters on dt.
             admin.get_generic_ex("");
             if (admin.log.error_code == 0) {
                List<String> acthead =(List<String>)admin.glbObj.genMap.get("1");
                List<String> cnt =(List<String>)admin.glbObj.genMap.get("2");
                for (int i = 0; ((acthead !=null) && (i < acthead.size())); ++i) {
                   placeObj get = actMap.get(acthead.get(i).toString());
                   if(get==null) {
                       get = new placeObj();
                   }
                   // Heads with no entries in the last 7 days keep weekly_act as null.
                   get.weekly_act = Integer.parseInt(cnt.get(i).toString());
                   actMap.put(acthead.get(i).toString(),get);
                   
                }
          }
          
           
             // The date part of postedon matching today's date overwrites the zero seeded above for
             // matching activities.
             admin.glbObj.tlvStr2 = "select activityhead,count(*) From trueguide.pinsttbl,trueguide.tdailyactivities,trueguide.tactivitytbl where tactivitytbl.instid=tdailyactivities.instid and tdailyactivities.actid=tactivitytbl.actid and pinsttbl.instid= tdailyactivities.instid "+filter+" "
                  + "and left(postedon,10)='"+getPastDate(0)+"' group by activityhead";
             
             // Today's count per head, compared on the first ten characters of postedon.
             admin.get_generic_ex("");
             if (admin.log.error_code == 0) {
                List<String> acthead =(List<String>)admin.glbObj.genMap.get("1");
                List<String> cnt =(List<String>)admin.glbObj.genMap.get("2");
                for (int i = 0; ((acthead !=null) && (i < acthead.size())); ++i) {
                   placeObj get = actMap.get(acthead.get(i).toString());
                   if(get==null) {
                       get = new placeObj();
                   }
                   // This replaces the seeded 0 only for heads that have entries today.
                   get.daily_act = Integer.parseInt(cnt.get(i).toString());
                   actMap.put(acthead.get(i).toString(),get);
                   
                }
          }
          // Recomputes the same 30-day bound, since monthly was last set to that date already.
          monthly = allumini_welcome_new.getPastDate(30);
          
           admin.glbObj.tlvStr2 = "select activityhead,count(*) From trueguide.pinsttbl,trueguide.tdailyactivities,trueguide.tactivitytbl where tactivitytbl.instid=tdailyactivities.instid and tdailyactivities.actid=tactivitytbl.actid and pinsttbl.instid= tdailyactivities.instid "+filter+" "
                  + "and postedon>='"+monthly+"' group by activityhead";
             
             // The 30-day count per head goes into month_act.
             admin.get_generic_ex("");
             if (admin.log.error_code == 0) {
                List<String> acthead =(List<String>)admin.glbObj.genMap.get("1");
                List<String> cnt =(List<String>)admin.glbObj.genMap.get("2");
                for (int i = 0; ((acthead !=null) && (i < acthead.size())); ++i) {
                   placeObj get = actMap.get(acthead.get(i).toString());
                   if(get==null) {
                       get = new placeObj();
                   }
                   // This fills month_act for heads that have entries in the window.
                   get.month_act = Integer.parseInt(cnt.get(i).toString());
                   actMap.put(acthead.get(i).toString(),get);
                   
                }
          }
          
           // row still holds the summary line built before the per-activity queries. It must not
           // be reset before this point, or the summary table would be empty.
           tableStr += row+"</table>";
          
          tableStr += "<br><br><h2><center>Detailed Daily Activity</center></h2><table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
        
         "  <tr>\n" +
        "    <th>Activity Name</th>\n" +
        "    <th>Todays Count</th>\n" +
        "    <th>Weekly Count</th>\n" +
        "    <th>TillNow Count</th>\n" +
        "  </tr>";
          // Reset after the summary table was closed, so the detail rows start clean.
          row ="";
          for (Map.Entry<String,placeObj> entry : actMap.entrySet()) 
              {
                  String h  = entry.getKey();
                  placeObj o = entry.getValue();
                  // The cells are today's count, the weekly count, then the all-time count, to
                  // match the three count headers.
                  row+="<tr><td>"+h+"</td><td>"+o.daily_act+"</td><td>"+o.weekly_act+"</td><td>"+o.tot_act;
              }
         tableStr += row+"</table>";
          
          // The report always overwrites the same file name in the same directory.
          String fileName = "placement.html";
          // The path is relative to the process working directory. It is set before createReport
          // and reused to build the viewer path below.
          admin.ReportsObj.filepath = "./concepts_reports";
          admin.ReportsObj.createReport(tableStr, fileName);
          try {
              // The viewer receives "./concepts_reports/placement.html". Its constructor declares
              // URISyntaxException.
              HtmlEditorKitTest t = new HtmlEditorKitTest(admin.ReportsObj.filepath + "/" + fileName);
          } catch (URISyntaxException ex) {
              // A bad path is only logged at SEVERE. The report file stays written, but nothing is
              // opened.
              Logger.getLogger(allumini_welcome_new.class.getName()).log(Level.SEVERE, null, ex);
          }
         
          
        
        
        
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Has no body. The button's navigation is handled in jButton7ActionPerformed.
     */
    private void jButton7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jButton7MouseClicked
        
    }//GEN-LAST:event_jButton7MouseClicked
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Switches to the Nimbus look and feel if the runtime has it installed, and stops at
            // the first match.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure is logged, and the default look and feel stays in effect, so startup
            // continues.
            java.util.logging.Logger.getLogger(allumini_welcome_new.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(allumini_welcome_new.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(allumini_welcome_new.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(allumini_welcome_new.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created and shown on the Swing event dispatch thread, as Swing
                // components require.
                new allumini_welcome_new().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    /**
     * The PLACEMENT SUMMARY REPORT button, which triggers the database queries and the HTML
     * report.
     */
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JLabel jLabel70;
    private javax.swing.JLabel jLabel71;
    private javax.swing.JLabel jLabel72;
    private javax.swing.JLabel jLabel73;
    private javax.swing.JLabel jLabel74;
    private javax.swing.JLabel jLabel75;
    private javax.swing.JLabel jLabel76;
    /**
     * The back-arrow label. It is disabled after its first click.
     */
    private javax.swing.JLabel jLabel8;
    /**
     * Holds every button and icon label at fixed positions. It is the view of jScrollPane1.
     */
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    // End of variables declaration//GEN-END:variables
}
