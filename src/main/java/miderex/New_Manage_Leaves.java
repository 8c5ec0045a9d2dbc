package miderex;

// Manage Leaves: a screen that the menu opens and that this program does not hold yet.
public class New_Manage_Leaves extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Manage_Leaves() {
        super("Manage Leaves");
    }
}
