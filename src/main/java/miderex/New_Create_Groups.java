package miderex;

// Create Groups: a screen that the menu opens and that this program does not hold yet.
public class New_Create_Groups extends Hub {

    /**
     * A bare titled frame: no buttons, no choices, only the menu.
     */
    public New_Create_Groups() {
        super("Create Groups");
    }
}
