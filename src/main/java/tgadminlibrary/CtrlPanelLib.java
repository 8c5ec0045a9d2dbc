package tgadminlibrary;

// admin.CtrlPanelObj: the control panel's queries.
public class CtrlPanelLib extends LibPart {

    CtrlPanelLib(TGAdminLib admin) {
        super(admin);
    }

    // ---- faculty and finance screens ----

    // whether the management disallowed the feature feature_code
    public boolean check_feature_disallowed() {
        // A plain membership test: feature_code must equal an entry of disallfeatures exactly.
        return glbObj.disallfeatures.contains(glbObj.feature_code);
    }

    // ---- student configuration ----

    // parentid: the parent of the student ctrl_userid (error 2: none)
    public void get_parentid_from_student_usrid() throws java.io.IOException {
        // limit 1 with order by takes the lowest parentid when a student has several.
        admin.get_generic_ps("select parentid from trueguide.tparentstudtbl where usrid=? order by parentid limit 1", glbObj.ctrl_userid);
        if (log.error_code == 0) {
            // Read only on error 0, so a failed lookup leaves parentid as it was.
            glbObj.parentid = admin.col(1).get(0).toString();
        }
    }

    // parent_userid: the user of the parent parentid
    public void get_parent_usrid_from_parentid() throws java.io.IOException {
        admin.get_generic_ps("select usrid from trueguide.tparenttbl where parentid=?", glbObj.parentid);
        if (log.error_code == 0) {
            glbObj.parent_userid = admin.col(1).get(0).toString();
        }
    }

    // the login and details of the parent user parent_userid: parent_username, paretnt_mobno,
    // parent_contact_no, ctrl_parent_password, parnt_addr_cur, parent_status
    public void get_parent_info_from_parent_usrid() throws java.io.IOException {
        // Joining on parentid too means a row comes back only when parent_userid really belongs to
        // that parent.
        admin.get_generic_ps("select u.usrname,u.mobno,u.contactno,u.password,u.street,p.status from trueguide.tusertbl u"
                + " join trueguide.tparenttbl p on p.usrid=u.usrid where u.usrid=? and p.parentid=?", glbObj.parent_userid, glbObj.parentid);
        if (log.error_code == 0) {
            glbObj.parent_username = admin.col(1).get(0).toString();
            glbObj.paretnt_mobno = admin.col(2).get(0).toString();
            glbObj.parent_contact_no = admin.col(3).get(0).toString();
            glbObj.ctrl_parent_password = admin.col(4).get(0).toString();
            glbObj.parnt_addr_cur = admin.col(5).get(0).toString();
            glbObj.parent_status = admin.col(6).get(0).toString();
        }
    }
}
