package miderex;

// Createalluminii new: a screen that the alumni dashboard (allumini_welcome_new) opens and that this program does not hold.
public class Createalluminii_new extends Hub {

    /**
     * Only the title is set; the frame opens with no buttons.
     */
    public Createalluminii_new() {
        super("Createalluminii new");
    }
}
