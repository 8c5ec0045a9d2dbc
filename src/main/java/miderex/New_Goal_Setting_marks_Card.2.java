package miderex;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JOptionPane;

import tgadminlibrary.TGAdminLib;

public class New_Goal_Setting_marks_Card extends javax.swing.JFrame {

    public TGAdminLib admin = New_Login_MideRex.admin;

    private javax.swing.JLabel jLabel1;

    private javax.swing.JButton jButton6;

    private javax.swing.JComboBox<String> jComboBox2;

    private javax.swing.JComboBox<String> jComboBox4;

    private javax.swing.JComboBox jComboBox5;

    private javax.swing.JComboBox<String> jComboBox6;

    private List percentage_lst = null;
    private List concept_name_lst = null;

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        New_Online_Exam_Statistics_Report obj = new New_Online_Exam_Statistics_Report();
        obj.setVisible(true);
        this.setVisible(false);
    }                                    

    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        // First pass loads only the ids, second pass the full batch details
        admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 2) {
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
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        admin.log.println("recived batchids=========" + admin.glbObj.batchid_lst);
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            } else {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }
    }                                         

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            jButton6.doClick();
        }
    }                                          

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        jButton6.setEnabled(false);
        admin.log.println("in load class Instid==============" + admin.glbObj.instid);
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Academic year first!!");
            return;
        }
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();
        admin.glbObj.academic_year_wise_search = true;
        admin.glbObj.search_type = "AW";
        admin.glbObj.ids_only = true;
        try {
            admin.StudentPanelObj.get_batch_infos();
        } catch (IOException ex) {
            Logger.getLogger(Batch_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 2) {
            admin.glbObj.academic_year_wise_search = false;
            jComboBox4.removeAllItems();
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }
        admin.glbObj.academic_year_wise_search = true;
        admin.glbObj.ids_only = false;
        try {
            admin.StudentPanelObj.get_batch_infos();
        } catch (IOException ex) {
            Logger.getLogger(Batch_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 2) {
            admin.glbObj.academic_year_wise_search = false;
            jComboBox4.removeAllItems();
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }
        admin.glbObj.academic_year_wise_search = true;
        try {
            admin.get_classname_from_pclasstbl();
        } catch (IOException ex) {
            Logger.getLogger(Batch_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.glbObj.academic_year_wise_search = false;
        if (admin.log.error_code == 2) {
            jComboBox4.removeAllItems();
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        for (int i = 0; i < admin.glbObj.acdm_yr_classid_lst.size(); i++) {
            jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
        }
        jButton6.setEnabled(true);
    }                                        

    private void jComboBox4MouseClicked(java.awt.event.MouseEvent evt) {                                        
        
    }                                       

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        admin.glbObj.student_search_table_indx = -1;
        jComboBox4.getSelectedIndex();
    }                                          

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        
    }                                          

    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {
        jComboBox2.removeAllItems();
        jComboBox2.addItem("ALL");
        int cls = jComboBox4.getSelectedIndex();
        if (cls == -1 || cls == 0) {
            JOptionPane.showMessageDialog(null,"Please Select the Class First");
            return;
        } else {
            admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
        }
        admin.log.println("admin.glbObj.classid_cncp=" + admin.glbObj.classid_cncp);
        admin.glbObj.from_feature = "add_del_sub";
        try {
            admin.FacultyPaneObj.get_subid_to_get_subnames();
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            admin.glbObj.cncpt_sub_name_lst.clear();
            admin.glbObj.cncpt_subid_lst_2.clear();
            admin.glbObj.sub_type_lst.clear();
            admin.glbObj.cncpt_subid_lst = null;
            JOptionPane.showMessageDialog(null,"No Data Found...");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null,"Something Went wrong with db...");
            return;
        }
        if (admin.glbObj.cncpt_subid_lst != null) {
            try {
                admin.FacultyPaneObj.get_subject_names();
            } catch (IOException ex) {
                Logger.getLogger(Student_Subject_Allocation.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                return;
            } else if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null,"No Data Found...");
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null,"Something Went wrong with db...");
                return;
            }
        }
        
        for (int i = 0; i < admin.glbObj.cncpt_subid_lst_2.size(); i++) {
            jComboBox2.addItem(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
        }

        admin.glbObj.classid_cncp = "";
    }

    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        jComboBox6.removeAllItems();
        jComboBox6.addItem("ALL Exams");
        if (jComboBox5.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Academic Year");
            return;
        }
        int idx = jComboBox5.getSelectedIndex();
        admin.glbObj.batid = admin.glbObj.batchid_lst.get(idx - 1).toString();
        int cls = jComboBox4.getSelectedIndex();
        if (cls == -1 || cls == 0) {
            JOptionPane.showMessageDialog(null,"Please Select the Class First");
            return;
        } else {
            admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
        }
        admin.log.println("admin.glbObj.classid_cncp=" + admin.glbObj.classid_cncp);
        String subfltr = "";
        int sub = jComboBox2.getSelectedIndex();
        if(sub==-1){
            JOptionPane.showMessageDialog(null,"Please Select the Subject First");
            return;
        }
        if(sub==0){
           subfltr = "";
        }else{
           String subid = admin.glbObj.cncpt_subid_lst_2.get(sub-1).toString();
           subfltr = "and subid='"+subid+"'"; 
        }
        String type = "GET_EXAM";
        String q = " select distinct examname,totmarks from trueguide.texamtbl where batchid='" + admin.glbObj.batid + "' and instid='"+admin.glbObj.instid+"' and classid='" + admin.glbObj.classid_cncp + "' "+ subfltr +"";
        System.out.println("Query deklo :   " + q);
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex(type);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data foound in CO Questions ");
        }
        System.out.println("Array size========= " + admin.glbObj.exm_name_lst.size());
        for (int i = 0; i < admin.glbObj.exm_name_lst.size(); i++) {
            jComboBox6.addItem(admin.glbObj.exm_name_lst.get(i).toString());
        }
    }                                         

    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        
    }                                          

    String getConceptHtmlTable(String q) {
        String htmlStrRet = "<table >";
        
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return "";
        }
        if (admin.log.error_code == 2) {
            return "<center><h3>No Concepts Found</h3></center>";
        }
        if (admin.log.error_code != 0) {
            return "<tr><td>No Data</td></tr>";
        }
        percentage_lst = (List)admin.glbObj.genMap.get("1");
        concept_name_lst = (List)admin.glbObj.genMap.get("2");
        htmlStrRet += "<tr><th>SLNo</th><th>Percentage</th><th>Concept Name</th></tr>";
        for(int i=0;i<percentage_lst.size() && i<concept_name_lst.size();i++){
            htmlStrRet+="<tr><td>"+(i+1)+"</td><td>"+percentage_lst.get(i).toString()+"</td><td>"+concept_name_lst.get(i).toString()+"</td></tr>";
        }

        htmlStrRet += "</table>";
        return htmlStrRet;
    }

    String getStudNameHtmlTable(String q) {
        String htmlStrRet = "<table >";
        List R_no_lst=null;
        List stud_name_lst=null;
        List percentage_lst=null;
        
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return "";
        }
        if (admin.log.error_code == 2) {
            return "<center><h3>No Students Found</h3></center>";
        }
        if (admin.log.error_code != 0) {
            return "<tr><td>No Data</td></tr>";
        }
        R_no_lst = (List)admin.glbObj.genMap.get("1");
        stud_name_lst = (List)admin.glbObj.genMap.get("2");
        percentage_lst = (List)admin.glbObj.genMap.get("3");
        htmlStrRet += "<tr><th>SLNo</th><th>RollNo</th><th>Name</th><th>Obtained Percentage</th></tr>";
        for (int i = 0; i < R_no_lst.size() && i < stud_name_lst.size(); i++) {
            htmlStrRet += "<tr><td>" + (i + 1) + "</td><td>" + R_no_lst.get(i).toString() + "</td><td>" + stud_name_lst.get(i).toString() + "</td><td>" + percentage_lst.get(i).toString() + "</td></tr>";
        }

        htmlStrRet += "</table>";
        return htmlStrRet;
    }
}
