package miderex;

// The principal's dashboard: a hub of the screens that return to it.
public class Welcome_Principle extends Hub {

    public Welcome_Principle() {
        super("Welcome Principle");
        // The only screen this hub lists, passed as a constructor reference rather than a built
        // instance.
        screen("Consolidated Collection and Expense", New_Consolidated_Expence_Collection::new);
    }
}
