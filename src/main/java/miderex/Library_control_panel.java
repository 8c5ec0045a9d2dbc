package miderex;

// The library's control panel hub: the student control panel returns to it.
public class Library_control_panel extends Hub {

    public Library_control_panel() {
        super("Library Control Panel");
        screen("Student Control Panel", Library_Studentconf_Panel::new);
    }
}
