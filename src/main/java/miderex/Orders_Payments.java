package miderex;

// Orders Payments: a screen that Orders opens and that this program does not hold.
public class Orders_Payments extends Hub {

    public Orders_Payments() {
        // Only the window title is set; no screens or choices are added here.
        super("Orders Payments");
    }
}
