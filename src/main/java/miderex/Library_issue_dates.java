package miderex;

// Library issue dates: a screen that Library_Studentconf_Panel opens and that this program does not hold.
public class Library_issue_dates extends Hub {

    /**
     * Sets just the title; opening it loads no data at all.
     */
    public Library_issue_dates() {
        super("Library issue dates");
    }
}
