package miderex;

// Create Bus Route: a screen that the staff screens open and that this program does not hold yet.
public class New_Create_Bus_Route extends Hub {

    /**
     * Sets just the title; the shared menu bar comes from Hub.
     */
    public New_Create_Bus_Route() {
        super("Create Bus Route");
    }
}
