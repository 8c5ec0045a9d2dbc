package miderex;

// Assessment Report: a screen that the menu opens and that this program does not hold yet.
public class Assessment_Institution extends Hub {

    /**
     * Only the title is set; nothing is loaded on construction.
     */
    public Assessment_Institution() {
        super("Assessment Report");
    }
}
