package tgadminlibrary;

// admin.CtrlPanelObj: the control panel's queries.
public class CtrlPanelLib extends LibPart {

    CtrlPanelLib(TGAdminLib admin) {
        super(admin);
    }
}
