package miderex;

// Leaves: a screen that the menu opens and that this program does not hold yet.
public class New_Faculty_Leaves extends Hub {

    /**
     * Sets just the title; opening it loads no data at all.
     */
    public New_Faculty_Leaves() {
        super("Leaves");
    }
}
