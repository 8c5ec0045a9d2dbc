package miderex;

// Add Class Teacher: a screen that the faculty search opens and that this program does not hold yet.
public class Add_Class_Teacher extends Hub {

    /**
     * Sets just the title; the shared menu bar comes from Hub.
     */
    public Add_Class_Teacher() {
        super("Add Class Teacher");
    }
}
