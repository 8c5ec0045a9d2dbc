package miderex;

// Psychological Analysis: a screen that the menu opens and that this program does not hold yet.
public class New_Psychology extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Psychology() {
        super("Psychological Analysis");
    }
}
