package tgadminlibrary;

// admin.FeesObj (and ward.FeesObj): the fees queries.
public class FeesLib extends LibPart {

    FeesLib(TGAdminLib admin) {
        super(admin);
    }

    // runs q; returns column col of its first row ("None" for NULL), "0" when it returns no row
    public String get_sum(String q, int col) {
        glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (log.error_code != 0) {
            return "0";
        }
        return glbObj.genMap.get("" + col).get(0).toString();
    }
}
