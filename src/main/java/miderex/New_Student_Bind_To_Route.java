package miderex;

// Route Allocation: a screen that the menu opens and that this program does not hold yet.
public class New_Student_Bind_To_Route extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Student_Bind_To_Route() {
        super("Route Allocation");
    }
}
