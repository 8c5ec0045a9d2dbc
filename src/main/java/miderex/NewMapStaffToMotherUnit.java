package miderex;

// Map Staff To Mother Unit: a screen that the staff screens open and that this program does not hold yet.
public class NewMapStaffToMotherUnit extends Hub {

    /**
     * A bare titled frame: no buttons, no choices, only the menu.
     */
    public NewMapStaffToMotherUnit() {
        super("Map Staff To Mother Unit");
    }
}
