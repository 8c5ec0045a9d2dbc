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
        glbObj.noti_batchid_lst = glbObj.batchid_lst;
        glbObj.noti_btc_year_lst = glbObj.btc_year_lst;
    }

    // the classes of the batch selected_batchid: classid_lst, batch_id_lst, ctype_lst
    public void get_classids_from_instid_opt() throws java.io.IOException {
        admin.get_generic_ps("select classid,batchid,coalesce(ctype,'0') from trueguide.tinstclasstbl where instid=? and batchid=? order by classid,ctype",
                glbObj.instid, glbObj.selected_batchid);
        if (log.error_code != 0) return;
        glbObj.classid_lst = glbObj.genMap.get("1");
        glbObj.batch_id_lst = glbObj.genMap.get("2");
        glbObj.ctype_lst = glbObj.genMap.get("3");
    }

    // whether the institution has any class (error 2 when none)
    public void get_classids_from_instid() throws java.io.IOException {
        admin.get_generic_ps("select classid from trueguide.tinstclasstbl where instid=? limit 1", glbObj.instid);
    }

    // the names of the classes get_classids_from_instid_opt loaded, same order: class_names_list, batch_name_lst, class_op_lst
    public void get_classname_from_classid_studereg() throws java.io.IOException {
        admin.get_generic_ps("select p.classname,b.year,t.op from trueguide.tinstclasstbl t join trueguide.pclasstbl p on p.classid=t.classid"
                + " left join trueguide.tbatchtbl b on b.batchid::text=t.batchid where t.instid=? and t.batchid=? order by t.classid,t.ctype",
                glbObj.instid, glbObj.selected_batchid);
        if (log.error_code != 0) return;
        glbObj.class_names_list = glbObj.genMap.get("1");
        glbObj.batch_name_lst = glbObj.genMap.get("2");
        glbObj.class_op_lst = glbObj.genMap.get("3");
    }

    // whether the class classid of batch batch_id has sections (error 2 when none)
    public void select_secdesc_tclasectbl_ids() throws java.io.IOException {
        admin.get_generic_ps("select secdesc from trueguide.tclasectbl where instid=? and batchid=? and classid=? limit 1",
                glbObj.instid, glbObj.batch_id, glbObj.classid);
    }

    // the sections of the class classid of batch batch_id: sec_id_lst (secdesc), sec_desc_batch_lst (batch)
    public void select_secdesc_tclasectbl() throws java.io.IOException {
        admin.get_generic_ps("select s.secdesc,b.year from trueguide.tclasectbl s left join trueguide.tbatchtbl b on b.batchid=s.batchid"
                + " where s.instid=? and s.batchid=? and s.classid=? order by s.secdesc", glbObj.instid, glbObj.batch_id, glbObj.classid);
        if (log.error_code != 0) return;
        glbObj.sec_id_lst = glbObj.genMap.get("1");
        glbObj.sec_desc_batch_lst = glbObj.genMap.get("2");
    }
}
