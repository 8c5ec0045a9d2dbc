package miderex;

// The dashboard, opened once an institution is chosen.
public class Welcome_New extends Hub {

    public Welcome_New() {
        super("Welcome - " + New_Login_MideRex.admin.glbObj.inst_name);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        screen("Inventory", Inventory::new);
        screen("Library", Welcom_Library::new);
        screen("Library Control Panel", Library_control_panel::new);
    }
}
