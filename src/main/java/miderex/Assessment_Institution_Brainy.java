package miderex;

// Assessment Planner: a screen that the menu opens and that this program does not hold yet.
public class Assessment_Institution_Brainy extends Hub {

    /**
     * A bare titled frame with the shared menu and no buttons.
     */
    public Assessment_Institution_Brainy() {
        super("Assessment Planner");
    }
}
