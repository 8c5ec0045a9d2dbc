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

    // the particulars of the profile selected_profid: prof_pfeesid_lst, prof_srno_lst,
    // prof_particular_lst, prof_amount_lst
    public void get_profile_selected_feestructure() throws java.io.IOException {
        admin.get_generic_ps("select pfeesid, srno, particular, amount from trueguide.tproffeestructuretbl where profid=? order by pfeesid", glbObj.selected_profid);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.prof_pfeesid_lst = glbObj.genMap.get("1");
            glbObj.prof_srno_lst = glbObj.genMap.get("2");
            glbObj.prof_particular_lst = glbObj.genMap.get("3");
            glbObj.prof_amount_lst = glbObj.genMap.get("4");
        }
    }

    // whether the institution has any class (error 2 when none)
    public void get_classids_from_instid() throws java.io.IOException {
        admin.get_generic_ps("select classid from trueguide.tinstclasstbl where instid=? limit 1", glbObj.instid);
    }

    // the classes of the institution in the batch selected_batchid (all batches when empty), in the
    // order get_classname_from_classid_studereg names them: classid_lst, batch_id_lst, ctype_lst
    // (dep_ctype_lst), op_lst, atttype_lst and the promote_from_* lists
    public void get_classids_from_instid_opt() throws java.io.IOException {
        admin.get_generic_ps("select classid, batchid, coalesce(ctype,'0'), op, coalesce(atttype,'0'), promotefrom,"
                + " promotefromclass, promotefromnextclass, promotefrombatchid from trueguide.tinstclasstbl"
                + " where instid=? and (?='' or batchid::text=?) order by batchid, classid",
                glbObj.instid, glbObj.selected_batchid, glbObj.selected_batchid);
        if (log.error_code != 0) {
            return;
        }
        glbObj.classid_lst = glbObj.genMap.get("1");
        glbObj.batch_id_lst = glbObj.genMap.get("2");
        glbObj.ctype_lst = glbObj.genMap.get("3");
        glbObj.dep_ctype_lst = glbObj.ctype_lst;
        glbObj.op_lst = glbObj.genMap.get("4");
        glbObj.atttype_lst = glbObj.genMap.get("5");
        glbObj.promote_from_lst = glbObj.genMap.get("6");
        glbObj.promote_from_class_lst = glbObj.genMap.get("7");
        glbObj.promote_from_next_class_lst = glbObj.genMap.get("8");
        glbObj.promote_from_batchid_lst = glbObj.genMap.get("9");
    }

    // the names of the classes get_classids_from_instid_opt loaded, in its order: class_names_list,
    // batch_name_lst, class_op_lst
    public void get_classname_from_classid_studereg() throws java.io.IOException {
        admin.get_generic_ps("select c.classname, b.year, ic.op from trueguide.tinstclasstbl ic"
                + " left join trueguide.pclasstbl c on c.classid=ic.classid left join trueguide.tbatchtbl b on b.batchid::text=ic.batchid::text"
                + " where ic.instid=? and (?='' or ic.batchid::text=?) order by ic.batchid, ic.classid",
                glbObj.instid, glbObj.selected_batchid, glbObj.selected_batchid);
        if (log.error_code != 0) {
            return;
        }
        glbObj.class_names_list = glbObj.genMap.get("1");
        glbObj.batch_name_lst = glbObj.genMap.get("2");
        glbObj.class_op_lst = glbObj.genMap.get("3");
    }

    // the sections of the class classid of batch batch_id: sec_id_lst (secdesc), sec_desc_batch_lst
    public void select_secdesc_tclasectbl() throws java.io.IOException {
        admin.get_generic_ps("select s.secdesc, b.year from trueguide.tclasectbl s left join trueguide.tbatchtbl b on b.batchid=s.batchid"
                + " where s.instid=? and s.batchid::text=? and s.classid::text=? order by s.secdesc",
                glbObj.instid, glbObj.batch_id, glbObj.classid);
        if (log.error_code != 0) {
            return;
        }
        glbObj.sec_id_lst = glbObj.genMap.get("1");
        glbObj.sec_desc_batch_lst = glbObj.genMap.get("2");
    }

    // whether the class classid of batch batch_id has sections (error 2 when none)
    public void select_secdesc_tclasectbl_ids() throws java.io.IOException {
        admin.get_generic_ps("select secdesc from trueguide.tclasectbl where instid=? and batchid::text=? and classid::text=? limit 1",
                glbObj.instid, glbObj.batch_id, glbObj.classid);
    }
}
