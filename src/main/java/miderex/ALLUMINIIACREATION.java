package miderex;

// ALLUMINIIACREATION: a screen that the alumni dashboard (allumini_welcome_new) opens and that this program does not hold.
public class ALLUMINIIACREATION extends Hub {

    /**
     * Only the title is set; the frame opens with no buttons.
     */
    public ALLUMINIIACREATION() {
        super("ALLUMINIIACREATION");
    }
}
