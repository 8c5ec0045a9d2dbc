package tgadminlibrary;

// admin.loginobj: logins of new users.
public class LoginLib extends LibPart {

    LoginLib(TGAdminLib admin) {
        super(admin);
    }

    public String mobno = "";
    public String cnfrmpass = "";
    public String userid = "";

    // the usrid of the login mobno / cnfrmpass into userid
    public void reg_get_usrid(int type) throws java.io.IOException {
        admin.get_generic_ps("select usrid from trueguide.tusertbl where mobno=? and password=?", mobno, cnfrmpass);
        // userid changes only when error_code is 0, taken from the first row of column "1";
        // otherwise it keeps its previous value.
        if (log.error_code == 0) userid = glbObj.genMap.get("1").get(0).toString();
    }

    // the password of the login checked by admin.check_number_already_registered_or_approved_2
    public String gen_passwd = "";
}
