package tgadminlibrary;

// admin.FeesObj (and ward.FeesObj): the fees queries.
public class FeesLib extends LibPart {

    FeesLib(TGAdminLib admin) {
        super(admin);
    }
    // runs glbObj.tlvStr2 as admin.get_generic_ex does
    public void get_generic_ex(String type) {
        admin.get_generic_ex(type);
    }

    // runs the query q; returns column col of its first row ("None" when NULL or no row)
    public String get_sum(String q, int col) {
        admin.get_generic_ps(q);
        if (log.error_code != 0) {
            return "None";
        }
        return glbObj.genMap.get("" + col).get(0).toString();
    }

    // runs an insert, update or delete built by the screen; returns its returning value
    public String non_select_incm_all(String q) {
        return admin.non_select(q);
    }
}
