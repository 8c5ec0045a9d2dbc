package miderex;

// Teacher Configure: a screen that the faculty screens open and that this program does not hold yet.
public class New_Teacher_Configure extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Teacher_Configure() {
        super("Teacher Configure");
    }
}
