package tgadminlibrary;

// admin.FacultyPaneObj: the faculty panel's queries.
public class FacultyPanelLib extends LibPart {

    FacultyPanelLib(TGAdminLib admin) {
        super(admin);
    }
    // the institution's batches: batchid_lst; unless ids_only also btc_year_lst, status_lst, prevbatch_lst
    public void get_all_batches_for_the_institution() throws java.io.IOException {
        admin.get_generic_ps("select batchid,year,status,prevbatch from trueguide.tbatchtbl where instid=? order by srno", glbObj.instid);
        if (log.error_code != 0) return;
        glbObj.batchid_lst = glbObj.genMap.get("1");
        if (glbObj.ids_only) return;
        glbObj.btc_year_lst = glbObj.genMap.get("2");
        glbObj.status_lst = glbObj.genMap.get("3");
        glbObj.prevbatch_lst = glbObj.genMap.get("4");
    }
}
