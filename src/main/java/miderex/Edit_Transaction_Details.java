package miderex;

// Edit Transaction Details: a screen that the fee and income screens open and that this program does not hold yet.
public class Edit_Transaction_Details extends Hub {

    /**
     * Sets just the title; the shared menu bar comes from Hub.
     */
    public Edit_Transaction_Details() {
        super("Edit Transaction Details");
    }
}
