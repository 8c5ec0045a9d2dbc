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
}
