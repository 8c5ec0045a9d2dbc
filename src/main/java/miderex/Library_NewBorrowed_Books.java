package miderex;

// Library NewBorrowed Books: a screen that Library_Studentconf_Panel opens and that this program does not hold.
public class Library_NewBorrowed_Books extends Hub {

    /**
     * A bare titled frame with the shared menu and no buttons.
     */
    public Library_NewBorrowed_Books() {
        super("Library NewBorrowed Books");
    }
}
