package tgadminlibrary;

// admin.FacultyPaneObj: the faculty panel's queries.
public class FacultyPanelLib extends LibPart {

    FacultyPanelLib(TGAdminLib admin) {
        super(admin);
    }

    // the particulars of the profile selected_profid: prof_pfeesid_lst, prof_srno_lst,
    // prof_particular_lst, prof_amount_lst
    public void get_profile_selected_feestructure() throws java.io.IOException {
        admin.get_generic_ps("select pfeesid, srno, particular, amount from trueguide.pfeestbl where profid=? order by pfeesid", glbObj.selected_profid);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.prof_pfeesid_lst = glbObj.genMap.get("1");
            glbObj.prof_srno_lst = glbObj.genMap.get("2");
            glbObj.prof_particular_lst = glbObj.genMap.get("3");
            glbObj.prof_amount_lst = glbObj.genMap.get("4");
        }
    }
}
