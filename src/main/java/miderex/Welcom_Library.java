package miderex;

import java.util.List;
import tgadminlibrary.TGAdminGlobal;

// The library hub: the library reports and the library's control panel return to it. The library
// chosen here (libid, as the institution's books name it) is the one the reports and the control
// panel's borrowings are of.
public class Welcom_Library extends Hub {

    public Welcom_Library() {
        super("Library");
        TGAdminGlobal g = New_Login_MideRex.lib.glbObj;
        // Each library id is listed once, in sorted order.
        New_Login_MideRex.lib.get_generic_ps("select distinct libid::text from trueguide.tuniquebooktbl where instid::text=? order by 1", g.instid);
        // On a failed query an empty list is used, so the choice and the isEmpty test below never
        // see null.
        List libids = New_Login_MideRex.lib.log.error_code == 0 ? g.genMap.get("1") : new java.util.ArrayList();
        // The index the choice passes is an index into libids, and the chosen id is written to
        // g.libid.
        javax.swing.JComboBox c = choice("Library", libids, i -> g.libid = libids.get(i).toString());
        // the institution's first library until another is chosen
        if (!libids.isEmpty()) {
            c.setSelectedIndex(1);
        }
        screen("Library Reports", Library_Reports::new);
        screen("Library Control Panel", Library_control_panel::new);
    }
}
