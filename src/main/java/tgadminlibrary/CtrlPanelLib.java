package tgadminlibrary;

// admin.CtrlPanelObj: the control panel's queries.
public class CtrlPanelLib extends LibPart {

    CtrlPanelLib(TGAdminLib admin) {
        super(admin);
    }

    // ---- faculty and finance screens (issue 7 part 4) ----

    // whether the management disallowed the feature feature_code
    public boolean check_feature_disallowed() {
        return glbObj.disallfeatures.contains(glbObj.feature_code);
    }
}
