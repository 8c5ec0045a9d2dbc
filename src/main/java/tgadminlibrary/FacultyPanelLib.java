package tgadminlibrary;

// admin.FacultyPaneObj: the faculty panel's queries.
public class FacultyPanelLib extends LibPart {

    FacultyPanelLib(TGAdminLib admin) {
        super(admin);
    }
    // the batches (academic years) of the institution: batchid_lst, btc_year_lst, status_lst,
    // prevbatch_lst, next_batchid_lst
    public void get_all_batches_for_the_institution() throws java.io.IOException {
        admin.get_generic_ps("select batchid,year,status,prevbatch,nextbatchid from trueguide.tbatchtbl where instid=? order by srno,batchid", glbObj.instid);
        glbObj.batchid_lst = glbObj.genMap.get("1");
        glbObj.btc_year_lst = glbObj.genMap.get("2");
        glbObj.status_lst = glbObj.genMap.get("3");
        glbObj.prevbatch_lst = glbObj.genMap.get("4");
        glbObj.next_batchid_lst = glbObj.genMap.get("5");
    }

    // the classes of the chosen batch (selected_batchid): classid_lst, batch_id_lst, ctype_lst
    public void get_classids_from_instid_opt() throws java.io.IOException {
        admin.get_generic_ps("select classid,batchid,ctype from trueguide.tinstclasstbl where instid=? and batchid=? order by classid,ctype",
                glbObj.instid, glbObj.selected_batchid);
        if (log.error_code != 0) return;
        glbObj.classid_lst = glbObj.genMap.get("1");
        glbObj.batch_id_lst = glbObj.genMap.get("2");
        glbObj.ctype_lst = glbObj.genMap.get("3");
    }

    public void get_classids_from_instid() throws java.io.IOException {
        get_classids_from_instid_opt();
    }

    // names of the classes in classid_lst, same order: class_names_list, batch_name_lst, class_op_lst
    public void get_classname_from_classid_studereg() throws java.io.IOException {
        admin.get_generic_ps("select classname,b.year,t.op from trueguide.tinstclasstbl t join trueguide.pclasstbl p on p.classid=t.classid"
                + " join trueguide.tbatchtbl b on b.batchid::text=t.batchid where t.instid=? and t.batchid=? order by t.classid,t.ctype",
                glbObj.instid, glbObj.selected_batchid);
        if (log.error_code != 0) return;
        glbObj.class_names_list = glbObj.genMap.get("1");
        glbObj.batch_name_lst = glbObj.genMap.get("2");
        glbObj.class_op_lst = glbObj.genMap.get("3");
    }

    // the sections of the class (classid, batch_id): sec_id_lst (secdesc), sec_desc_batch_lst (batch)
    public void select_secdesc_tclasectbl_ids() throws java.io.IOException {
        admin.get_generic_ps("select secdesc,b.year from trueguide.tclasectbl s join trueguide.tbatchtbl b on b.batchid=s.batchid"
                + " where s.instid=? and s.classid=? and s.batchid=? order by secdesc", glbObj.instid, glbObj.classid, glbObj.batch_id);
        if (log.error_code != 0) return;
        glbObj.sec_id_lst = glbObj.genMap.get("1");
        glbObj.sec_desc_batch_lst = glbObj.genMap.get("2");
    }

    public void select_secdesc_tclasectbl() throws java.io.IOException {
        select_secdesc_tclasectbl_ids();
    }

    // the subjects of the class classid_cncp in the institution: cncpt_subid_lst
    public void get_subid_to_get_subnames() throws java.io.IOException {
        admin.get_generic_ps("select distinct subid from trueguide.tinstdcstbl where instid=? and classid=? order by subid",
                glbObj.instid, glbObj.classid_cncp);
        glbObj.cncpt_subid_lst = log.error_code == 0 ? glbObj.genMap.get("1") : new java.util.ArrayList();
    }

    // the subjects in cncpt_subid_lst, in order: cncpt_subid_lst_2, cncpt_sub_name_lst, sub_type_lst
    public void get_subject_names() throws java.io.IOException {
        glbObj.cncpt_subid_lst_2 = new java.util.ArrayList();
        glbObj.cncpt_sub_name_lst = new java.util.ArrayList();
        glbObj.sub_type_lst = new java.util.ArrayList();
        admin.get_generic_ps("select subid,subname,coalesce(subtype,'0') from trueguide.psubtbl where subid::text = any(string_to_array(?, ',')) order by subid",
                String.join(",", (java.util.List<String>) glbObj.cncpt_subid_lst));
        if (log.error_code != 0) return;
        glbObj.cncpt_subid_lst_2 = glbObj.genMap.get("1");
        glbObj.cncpt_sub_name_lst = glbObj.genMap.get("2");
        glbObj.sub_type_lst = glbObj.genMap.get("3");
    }
}
