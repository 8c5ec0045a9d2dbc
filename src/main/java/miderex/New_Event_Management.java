package miderex;

// Teacher Event Management: a screen that the menu opens and that this program does not hold yet.
public class New_Event_Management extends Hub {

    /**
     * A bare titled frame with the shared menu and no buttons.
     */
    public New_Event_Management() {
        super("Teacher Event Management");
    }
}
