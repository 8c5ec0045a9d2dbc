package miderex;

// Cash Book: a screen that the menu opens and that this program does not hold yet.
public class New_Cash_Book_Details extends Hub {

    /**
     * A bare titled frame with the shared menu and no buttons.
     */
    public New_Cash_Book_Details() {
        super("Cash Book");
    }
}
