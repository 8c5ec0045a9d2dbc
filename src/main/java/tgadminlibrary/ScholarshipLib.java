package tgadminlibrary;

// admin.ScholarshipObj: the scholarship queries.
public class ScholarshipLib extends LibPart {

    ScholarshipLib(TGAdminLib admin) {
        super(admin);
    }

    // the scholarships entered for the student icm_studid: schid_lst, schtype_lst,
    // sch_dispamount_lst (dispersed so far), sch_remamount_lst (left)
    public void get_entered_scholarships_for_the_student() throws java.io.IOException {
        admin.get_generic_ps("select schid, schtype, coalesce(dispamount,0), coalesce(remamount,sancamount,0) from trueguide.tscholarshiptbl"
                + " where instid=? and studid::text=? order by schid", glbObj.instid, glbObj.icm_studid);
        if (log.error_code == 0) {
            glbObj.schid_lst = glbObj.genMap.get("1");
            glbObj.schtype_lst = glbObj.genMap.get("2");
            glbObj.sch_dispamount_lst = glbObj.genMap.get("3");
            glbObj.sch_remamount_lst = glbObj.genMap.get("4");
        }
    }
}
