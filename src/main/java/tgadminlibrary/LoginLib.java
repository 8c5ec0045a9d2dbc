package tgadminlibrary;

// admin.loginobj: logins of new users.
public class LoginLib extends LibPart {

    LoginLib(TGAdminLib admin) {
        super(admin);
    }
}
