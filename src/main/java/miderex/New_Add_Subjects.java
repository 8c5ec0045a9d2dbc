package miderex;

// Add Delete Subjects: a screen that the menu opens and that this program does not hold yet.
public class New_Add_Subjects extends Hub {

    /**
     * Sets just the title; opening it loads no data at all.
     */
    public New_Add_Subjects() {
        super("Add Delete Subjects");
    }
}
