package miderex;

// Student Event Management: a screen that the menu opens and that this program does not hold yet.
public class New_Event_Student extends Hub {

    /**
     * Only the title is set; nothing is loaded on construction.
     */
    public New_Event_Student() {
        super("Student Event Management");
    }
}
