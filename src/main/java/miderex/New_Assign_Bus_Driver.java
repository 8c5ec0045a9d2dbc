package miderex;

// Assign Bus Driver: a screen that the staff screens open and that this program does not hold yet.
public class New_Assign_Bus_Driver extends Hub {

    /**
     * Only the title is set; the frame opens with no buttons.
     */
    public New_Assign_Bus_Driver() {
        super("Assign Bus Driver");
    }
}
