package miderex;

// Add Bus Details: a screen that the staff screens open and that this program does not hold yet.
public class New_Add_Bus_Details extends Hub {

    /**
     * Sets just the title; the shared menu bar comes from Hub.
     */
    public New_Add_Bus_Details() {
        super("Add Bus Details");
    }
}
