package tgadminlibrary;

// admin.AccObj: the accounts queries.
public class AccLib extends LibPart {

    AccLib(TGAdminLib admin) {
        super(admin);
    }

    // with delete_schlarship: deletes the scholarship in row scholarship_table_indx of the student
    // ctrl_userid's scholarships (error 2 when there is no such row)
    public void update_mission_accrediation() throws java.io.IOException {
        if (!glbObj.delete_schlarship) {
            return;
        }
        // Deletes one row by position: offset picks the scholarship_table_indx-th of the user's
        // rows in schid order, and returning gives back its schid.
        String id = admin.non_select_ps("delete from trueguide.tscholarshiptbl where schid=(select schid from trueguide.tscholarshiptbl"
                + " where usrid::text=? order by schid offset ?::integer limit 1) returning schid",
                glbObj.ctrl_userid, glbObj.scholarship_table_indx);
        // An empty returned id with no error means no row stood at that offset.
        if (log.error_code == 0 && id.isEmpty()) {
            log.error_code = 2;
        }
    }
}
