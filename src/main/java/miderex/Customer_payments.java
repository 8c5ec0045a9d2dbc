package miderex;

// Customer payments: a screen that Orders opens and that this program does not hold.
public class Customer_payments extends Hub {

    /**
     * A bare titled frame: no buttons, no choices, only the menu.
     */
    public Customer_payments() {
        super("Customer payments");
    }
}
