package miderex;

// Follow Up Screen: a screen that Enquiry_Search opens and that this program does not hold.
public class Follow_Up_Screen extends Hub {

    /**
     * Only the title is set; nothing is loaded on construction.
     */
    public Follow_Up_Screen() {
        super("Follow Up Screen");
    }
}
