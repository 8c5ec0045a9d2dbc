package miderex;

// Create Question Paper: a screen that the menu opens and that this program does not hold yet.
public class New_Question_Paper extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Question_Paper() {
        super("Create Question Paper");
    }
}
