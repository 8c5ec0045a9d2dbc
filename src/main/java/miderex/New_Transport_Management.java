package miderex;

// Create Transport Entities: a screen that the menu opens and that this program does not hold yet.
public class New_Transport_Management extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Transport_Management() {
        super("Create Transport Entities");
    }
}
