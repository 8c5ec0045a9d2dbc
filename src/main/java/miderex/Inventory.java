package miderex;

import java.util.List;
import tgadminlibrary.TGAdminGlobal;

// The inventory hub: orders, stock reports and menu creation return to it. Its unit is the
// current institution when that is a non-academic unit; the institutions linked to the unit
// are the ones its screens choose from.
public class Inventory extends Hub {

    public Inventory() {
        super("Inventory");
        TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
        // Only a non-academic institution becomes the unit; otherwise unitid keeps its earlier
        // value.
        if (g.non_academic_instid_lst.contains(g.instid)) {
            g.unitid = g.instid;
        }
        LinkedUnitsObj linked = (LinkedUnitsObj) g.non_academic_unit_to_inst_details_map.get(g.unitid);
        if (linked != null) {
            // These lists are shared with the LinkedUnitsObj, not copied, so a change to either
            // shows in both.
            g.instid_lst = linked.LinkedInstid;
            g.instname_lst = linked.LinkedInstNames;
        } else {
            // a school's own institutions, with their names, as the stock reports pair them
            g.instname_lst = g.inst_name_lst;
        }
        // the unit's orders and categories are of vtype 16, as its deposits and outstanding
        // amounts are; the stock reports go back here
        g.vtype = "16";
        // These globals are set on every construction, so each opening of the hub overwrites them.
        g.Hnnh = "2";
        g.n_ame = "";
        // Each click builds its screen anew and hides this hub.
        screen("Orders", Orders::new);
        screen("Item Stock Reports", Item_stock_Reports::new);
        screen("Menu Creation", MenuCreation::new);
        screen("Stock Item Management", Stock_item_mgmt::new);
    }
}
