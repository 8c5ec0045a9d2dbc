package miderex;

// Prepare Class Hour Structure: a screen that the menu opens and that this program does not hold yet.
public class New_View_Class_Hour_Structure extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_View_Class_Hour_Structure() {
        super("Prepare Class Hour Structure");
    }
}
