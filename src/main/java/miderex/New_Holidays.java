package miderex;

// Holidays: a screen that the staff screens open and that this program does not hold yet.
public class New_Holidays extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Holidays() {
        super("Holidays");
    }
}
