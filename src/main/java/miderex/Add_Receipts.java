package miderex;

// Add Receipts: a screen that the receipts screen opens and that this program does not hold yet.
public class Add_Receipts extends Hub {

    /**
     * A bare titled frame: no buttons, no choices, only the menu.
     */
    public Add_Receipts() {
        super("Add Receipts");
    }
}
