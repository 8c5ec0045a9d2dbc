package miderex;

// Add Leave Types: a screen that the menu opens and that this program does not hold yet.
public class New_Add_Leave_Type extends Hub {

    /**
     * A bare titled frame with the shared menu and no buttons.
     */
    public New_Add_Leave_Type() {
        super("Add Leave Types");
    }
}
