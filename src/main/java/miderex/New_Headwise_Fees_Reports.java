package miderex;

// Headwise Adm. Fee Reports: a screen that the menu opens and that this program does not hold yet.
public class New_Headwise_Fees_Reports extends Hub {

    /**
     * A bare titled frame: no buttons, no choices, only the menu.
     */
    public New_Headwise_Fees_Reports() {
        super("Headwise Adm. Fee Reports");
    }
}
