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

    // the value in column col of the first row of the query q; "None" when there is none
    public String get_sum(String q, int col) {
        admin.get_generic_ps(q);
        if (log.error_code != 0) {
            return "None";
        }
        return ((java.util.List) glbObj.genMap.get("" + col)).get(0).toString();
    }

    // runs the insert, update or delete q; returns what admin.non_select returns
    public String non_select_incm_all(String q) {
        return admin.non_select(q);
    }
}
