package miderex;
import java.util.List;
import javax.swing.JOptionPane;

import tgadminlibrary.TGAdminLib;

public class New_Goal_Setting_marks_Card extends javax.swing.JFrame {

    /**
     * Shares the login screen's static TGAdminLib, so query state in glbObj (tlvStr2, genMap, ids)
     * is common to every screen that uses it.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;
    private List tot_mrks_lst = null;
    private List accpcnt_lst = null;
    private List tot_std_lst = null;
    private String seriousness = "";
    private List res_stts_lst = null;
    private List count_lst = null;
    private List examname_lst = null;
    private int Y = 0;

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        //get the subjectid from the context
        int sub = jComboBox2.getSelectedIndex();
        if (sub != -1 && sub != 0) {
            // Index 0 of each combo is a placeholder entry, so list position is the selected index
            // minus one.
            admin.glbObj.subid1_curr = admin.glbObj.cncpt_subid_lst_2.get(sub - 1).toString();
            int cls = jComboBox4.getSelectedIndex();
            if (cls != -1 && cls != 0) {
                admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
                ////////////get batchid
                int idx = jComboBox5.getSelectedIndex();
                // The batch combo follows the same offset-by-one mapping into batchid_lst.
                admin.glbObj.batid_curr = admin.glbObj.batchid_lst.get(idx - 1).toString();
                ///////////////////// BATCh ID

                //fltr criteria
                String examfltr = "";
                int exm = jComboBox6.getSelectedIndex();
                // Index 0 of the exam combo means all exams, so no examname condition is added.
                if (exm == 0) {
                    examfltr = "";
                } else {
                    String exam = admin.glbObj.exm_name_lst.get(exm - 1).toString();
                    // sqlLiteral doubles any single quote, so an exam name such as O'Level stays
                    // inside the quoted literal.
                    examfltr += " and tstudmarkstbl.examname='" + sqlLiteral(exam) + "' ";
                }

                String bccp = jTextField1.getText().toString().trim();
                if (bccp.equalsIgnoreCase("")) {
                    JOptionPane.showMessageDialog(null, "Please Enter the Below percentage (%) ");
                    return;
                }

                String accp = jTextField4.getText().toString().trim();
                if (accp.equalsIgnoreCase("")) {
                    JOptionPane.showMessageDialog(null, "Please Enter the Above percentage (%) Value ");
                    return;
                }

                String concept_blw_crctl = jTextField2.getText().toString().trim();
                if (concept_blw_crctl.equalsIgnoreCase("")) {
                    JOptionPane.showMessageDialog(null, "Please Enter Concept Below Critical (%) : ");
                    return;
                }

                String concept_acca = jTextField4.getText().toString().trim();
                if (concept_acca.equalsIgnoreCase("")) {
                    JOptionPane.showMessageDialog(null, "Please Enter the Below percentage (%) ");
                    return;
                }

                String concept_abv_crctl = jTextField3.getText().toString().trim();
                if (concept_abv_crctl.equalsIgnoreCase("")) {
                    JOptionPane.showMessageDialog(null, "Please Enter Concept ABOVE Critical (%) : ");
                    return;
                }

                // the percentages go into the queries, so only numbers are accepted
                try {
                    // These parses only check that the values are numeric, because bccp and accp
                    // are spliced straight into the HAVING clauses. The parsed values are
                    // discarded.
                    Double.parseDouble(bccp);
                    Double.parseDouble(accp);
                } catch (NumberFormatException ex) {
                    JOptionPane.showMessageDialog(null, "Please Enter numeric percentage (%) values ");
                    return;
                }
                List All_stud_lst = null;
                List BC_stud_lst = null;
                List AC_stud_lst = null;
                List BL_stud_lst = null;

                //all students count
                admin.glbObj.tlvStr2 = "select round((100*sum(marksobt))/sum(totmarks))  From trueguide.tstudmarkstbl "
                        + "where instid='" + admin.glbObj.instid + "' and subid='" + admin.glbObj.subid1_curr + "' and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + examfltr + " group by studid";

                admin.get_generic_ex("");
                // After this dialog, execution continues and reads whatever genMap holds.
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "NO INTERNET Connection");

                }
                All_stud_lst = (List) admin.glbObj.genMap.get("1");
                System.out.println("tot students" + tot_mrks_lst);
                // The query groups by studid, so get_count re-runs it and counts one row per
                // student who has marks in the selected subject, class, batch and exam filter.
                // That count is the denominator for all three percentages below.
                int Ostud = get_count(admin.glbObj.tlvStr2);
                //below critical count
                admin.glbObj.tlvStr2 = "select round((100*sum(marksobt))/sum(totmarks))  From trueguide.tstudmarkstbl "
                        + "where instid='" + admin.glbObj.instid + "' and subid='" + admin.glbObj.subid1_curr + "' and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + examfltr + " group by studid"
                        + " having (100*sum(marksobt))/sum(totmarks) <= '" + bccp + "' " + "order by studid";
                int BCstud = get_count(admin.glbObj.tlvStr2);
                //////
                //Above critcl ccunting
                admin.glbObj.tlvStr2 = "select round((100*sum(marksobt))/sum(totmarks))  From trueguide.tstudmarkstbl "
                        + "where instid='" + admin.glbObj.instid + "' and subid='" + admin.glbObj.subid1_curr + "' and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + examfltr + " group by studid"
                        + " having (100*sum(marksobt))/sum(totmarks) >= '" + accp + "' " + "order by studid";

                // The bands are "at or below bccp", "at or above accp" and "strictly between".
                // When bccp is less than accp they split the students into three groups without
                // overlap, so the three counts add up to Ostud.
                int ACstud = get_count(admin.glbObj.tlvStr2);

                //Betwen Critical count
                admin.glbObj.tlvStr2 = "select round((100*sum(marksobt))/sum(totmarks))  From trueguide.tstudmarkstbl "
                        + "where instid='" + admin.glbObj.instid + "' and subid='" + admin.glbObj.subid1_curr + "' and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + examfltr + " group by studid"
                        + " having (100*sum(marksobt))/sum(totmarks) < '" + accp + "' and (100*sum(marksobt))/sum(totmarks) > '" + bccp + "' " + "order by studid";

                int BLstud = get_count(admin.glbObj.tlvStr2);
                //////

                int BC = Ostud == 0 ? 0 : (100 * BCstud) / Ostud;
                // Integer division truncates, and the Ostud == 0 guard prevents a divide-by-zero
                // when no marks are found. For example, 7 of 30 students gives 700 / 30 = 23, not
                // 23.3.
                int AC = Ostud == 0 ? 0 : (100 * ACstud) / Ostud;
                int BL = Ostud == 0 ? 0 : (100 * BLstud) / Ostud;

                jLabel13.setText("Below criticl students Count Percentage ====" + " " + BC + " %    That is : " + BCstud + "/" + Ostud);
                jLabel12.setText("Above criticl students Count Percentage ====" + " " + AC + " %    That is : " + ACstud + "/" + Ostud);
                jLabel10.setText("Below criticl students Count Percentage ====" + " " + BL + " %    That is : " + BLstud + "/" + Ostud);

            } else {
                JOptionPane.showMessageDialog(null, "Please Select the Class First");

            }
        } else {
            JOptionPane.showMessageDialog(null, "Please Select the Subject First");

        }

    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Returns the lower bound of the grade above the given one. The values 35, 50, 60, 75 and 90
     * match the cut-offs in getGrade. Anything else, including A+, returns 100.
     */
    private int getNextSlab(String grade) {
        int r = 100;//this is all about what student after this grade
        if (grade.equalsIgnoreCase("F")) {
            r = 35;
        } else if (grade.equalsIgnoreCase("C")) {
            r = 50;
        } else if (grade.equalsIgnoreCase("B")) {
            r = 60;
        } else if (grade.equalsIgnoreCase("B+")) {
            r = 75;
        } else if (grade.equalsIgnoreCase("A")) {
            r = 90;
        } else {
            r = 100;
        }
        return r;
    }

    /**
     * Returns the lower bound of the given grade's own band, except F, which returns 15. Any
     * unlisted grade, including A+, returns 90.
     */
    private int getCurSlab(String grade) {
        int r = 100;//this is all about what in this grade
        if (grade.equalsIgnoreCase("F")) {
            r = 15;
        } else if (grade.equalsIgnoreCase("C")) {
            r = 35;
        } else if (grade.equalsIgnoreCase("B")) {
            r = 50;
        } else if (grade.equalsIgnoreCase("B+")) {
            r = 60;
        } else if (grade.equalsIgnoreCase("A")) {
            r = 75;
        } else {
            r = 90;
        }
        return r;
    }

    /**
     * Bands are half-open: below 35 is F, 35–49 is C, 50–59 is B, 60–74 is B+, 75–89 is A, and 90
     * or more is A+. For example, 72 with narr "x" gives "B+-[72%] x". Negative values fall to F.
     */
    String getGrade(int count1, String narr) {
        String Exmgrd = "F-[" + count1 + "%] " + narr;
        if (count1 >= 35 && count1 < 50) {
            Exmgrd = "C-[" + count1 + "%] " + narr;
        }

        if (count1 >= 50 && count1 < 60) {
            Exmgrd = "B-[" + count1 + "%] " + narr;
        }

        if (count1 >= 60 && count1 < 75) {
            Exmgrd = "B+-[" + count1 + "%] " + narr;
        }
        if (count1 >= 75 && count1 < 90) {
            Exmgrd = "A-[" + count1 + "%] " + narr;
        }
        if (count1 >= 90) {
            Exmgrd = "A+-[" + count1 + "%] " + narr;
        }

        return Exmgrd;
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Goal_Setting_marks_Card.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Goal_Setting_marks_Card.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Goal_Setting_marks_Card.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Goal_Setting_marks_Card.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Goal_Setting_marks_Card().setVisible(true);
            }
        });
    }

    private String sqlLiteral(String value) {
        return value.replace("'", "''");
    }

    /**
     * The checks run in order and later ones overwrite msg. Code 101 passes the "not 2 and not 0"
     * test, so it returns "System Error". Only 0 yields an empty string, and only 2 yields
     * "NO_DATA".
     */
    private String HandleError() {
        String msg = "";
        if (admin.log.error_code == 101) {
            msg = "NO INTERNET Connection";
        }
        if (admin.log.error_code != 2 && admin.log.error_code != 0) {
            msg = "System Error";
        }
        if (admin.log.error_code == 2) {
            msg = "NO_DATA";
        }
        return msg;
    }

    private int get_tot_students() {
        tot_std_lst = null;
        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudenttbl "
                + "where tstudenttbl.status=1 "
                + "and batchid='" + admin.glbObj.batch_id + "' "
                + "and instid='" + admin.glbObj.instid + "' "
                + "and classid='" + admin.glbObj.classid_cncp + "' ";

        admin.get_generic_ex("");
        System.out.println("Queryyyy  === === === " + admin.glbObj.tlvStr2);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");

        }
        if (admin.log.error_code == 2) {
        }
        tot_std_lst = (List) admin.glbObj.genMap.get("1");
        System.out.println("Total COUNT LST===" + " " + tot_std_lst);
        int Y = 0;
        // A reply of "None" or no rows both leave the count at 0. This local Y shadows the field,
        // so the field is not updated here.
        if (tot_std_lst != null && tot_std_lst.size() > 0) {
            if (!tot_std_lst.get(0).toString().equalsIgnoreCase("None")) {
                Y = Integer.parseInt(tot_std_lst.get(0).toString());
            }
        }

        return Y;

    }

    private int get_count(String tlvStr2) {
        int X1;
        // Queries pass through the shared glbObj.tlvStr2 field, and get_generic_ex("") reads that
        // field. Results come back in genMap under key "1".
        admin.glbObj.tlvStr2 = tlvStr2;
        admin.get_generic_ex("");
        System.out.println("Queryyyy  === === === " + admin.glbObj.tlvStr2);

        String errmsg = "";
        errmsg = HandleError();
        X1 = 0;
        // An empty message and NO_DATA both count as success. With no rows, genMap may hold no
        // list, and the count stays 0. Any other error shows a dialog and returns 0.
        if ((errmsg.equals("NO_DATA")) || (errmsg.isEmpty())) {
            accpcnt_lst = (List) admin.glbObj.genMap.get("1");
            if (accpcnt_lst != null) {
                X1 = accpcnt_lst.size();
            }
        } else {
            JOptionPane.showMessageDialog(null, errmsg);
            return 0;
        }

        return X1;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;

    // End of variables declaration//GEN-END:variables

    int getSeriousness(String ip, String type) {
// Grade-Average-Count/Toatal COUNT
        int retVal = 0;
        String ret = "<table>";
        // ip must have the form grade-percent-count/total, for example "B-45-12/30". That example
        // gives grade B, retVal 3 and the focus count "12". Fewer than three dash-separated parts
        // throw ArrayIndexOutOfBoundsException. A grade that matches no branch returns 0 and
        // stores an empty table in seriousness.
        String split[] = ip.split("-");
        String grade = split[0];
        String per = split[1];
        String countRatio = split[2];
        String split1[] = countRatio.split("/");
        if (grade.equalsIgnoreCase("A") || grade.equalsIgnoreCase("A+")) {
            ret = ret + "<tr><td> PERFORMANCE IS :GOOD Because " + countRatio + " Fall into this Section , Hence Focus on " + split1[0] + type + " Students In the List given Below";
            retVal = 1;
        } else if (grade.equalsIgnoreCase("B+")) {
            ret = ret + "<tr><td> PERFORMANCE IS :AVERAGE Because " + countRatio + " Fall into this Section , Hence Its Important to Focus on " + split1[0] + type + " Students In the List given Below";
            retVal = 2;
        } else if (grade.equalsIgnoreCase("B")) {
            ret = ret + "<tr><td> PERFORMANCE IS :BAD Because " + countRatio + " Fall into this Section , Hence Its Critical to Focus on " + split1[0] + type + " Students In the List given Below";
            retVal = 3;
        } else if (grade.equalsIgnoreCase("C") || grade.equalsIgnoreCase("F")) {
            ret = ret + "<tr><td> PERFORMANCE IS :WORST Because " + countRatio + " Fall into this Section , Hence Its Very Very Critical to Focus on " + split1[0] + type + " Students In the List given Below";
            retVal = 4;
        }
        this.seriousness = ret + "</table>";
        return retVal;
    }

    private String getGenComment(String hdr, String gc, String classname, String ExmgrdEx, int count1, String footer, int color) {
        String ret = "";
        ret = "<table width=\"100%\"><th><center><h3>" + hdr + "</h3></center></th><tr><td>";
        ret = ret + gc + " " + classname + " Achieved With " + count1 + "% and Grade :" + ExmgrdEx + "</td></tr>";
        String gtoa = "";
        int m = 0;
        // getGrade output starts with the grade followed by '-'. So "B+-[72%] x" splits to "B+"
        // here, and the '+' survives the split.
        String Exmgrd = ExmgrdEx.trim().split("-")[0];
        m = getNextSlab(Exmgrd);//this is all about what student after this grade
        System.out.println("taken grd===[" + Exmgrd + "]");

        if (Exmgrd.equalsIgnoreCase("F")) {
            gtoa = "C";
        } else if (Exmgrd.equalsIgnoreCase("C")) {
            gtoa = "B";
        } else if (Exmgrd.equalsIgnoreCase("B")) {
            gtoa = "B+";
        } else if (Exmgrd.equalsIgnoreCase("B+")) {
            gtoa = "A";
        } else if (Exmgrd.equalsIgnoreCase("A") || Exmgrd.equalsIgnoreCase("S")) {
            gtoa = "A+";
        }

        ret = ret + "<tr><td> Goal to acheive is : " + gtoa + "</td></tr>";
        // This is the next slab's lower bound minus the achieved percentage. Grade B at 55% gives
        // 60 - 55 = 5. For A+ or an unknown grade, the slab is 100, so 93% gives 7.
        ret = ret + "<tr><td>Difference Percentage for Acheivement : " + ((m - count1)) + " %</td></tr><tr><td>" + footer + "</td></tr></table>";

        int diff = 0;

        String comment___ = ret;

        return comment___;
    }

    private String get_c_per(String exName, String st) {
        double per = 0;
        // Returns the string "0" when the source lists have not been loaded yet.
        if (this.examname_lst == null || this.res_stts_lst == null || this.res_stts_lst == null) {
            return "0";
        }
        for (int i = 0; i < this.examname_lst.size(); i++) {
            if (examname_lst.get(i).toString().equalsIgnoreCase(exName) && res_stts_lst.get(i).toString().equalsIgnoreCase(st)) {
                // The arithmetic is int multiply-then-divide by the field Y before widening to
                // double, so 7 of 30 gives "23.0 %". A Y of 0 throws ArithmeticException.
                // examname_lst, res_stts_lst and count_lst are read at the same index, so they
                // must be parallel lists of equal length.
                per = (Integer.parseInt(count_lst.get(i).toString()) * 100) / this.Y;
                return per + " %   -[" + count_lst.get(i).toString() + "/" + this.Y + "]";
            }
        }
        return per + "";
    }

    private String get_per(String exName, List bcc_cnt_lst, List bcexm_lst) {
        double per = 0;
        if (bcc_cnt_lst == null || bcexm_lst == null) {
            return "0";
        }
        for (int i = 0; i < bcexm_lst.size(); i++) {
            if (bcexm_lst.get(i).toString().equalsIgnoreCase(exName)) {
                // bcexm_lst and bcc_cnt_lst must be parallel lists. The percentage uses int
                // division by the field Y, so Y of 0 throws, and 5 of 30 gives "16% -[5/30]".
                return ((100 * Integer.parseInt(bcc_cnt_lst.get(i).toString())) / this.Y) + "% -[" + bcc_cnt_lst.get(i).toString() + "/" + this.Y + "]";
            }
        }
        return "0";
    }
}
