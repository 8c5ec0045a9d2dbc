package miderex;

// Expense Reports: a screen that the menu opens and that this program does not hold yet.
public class New_Expenses_Report extends Hub {

    /**
     * A bare titled frame: no buttons, no choices, only the menu.
     */
    public New_Expenses_Report() {
        super("Expense Reports");
    }
}
