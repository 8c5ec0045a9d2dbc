package tgadminlibrary;

// admin.AccObj: the accounts queries.
public class AccLib extends LibPart {

    AccLib(TGAdminLib admin) {
        super(admin);
    }
}
