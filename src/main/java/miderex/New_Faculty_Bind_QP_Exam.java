package miderex;

// Bind Question Papers: a screen that the menu opens and that this program does not hold yet.
public class New_Faculty_Bind_QP_Exam extends Hub {

    /**
     * A bare titled frame with the shared menu and no buttons.
     */
    public New_Faculty_Bind_QP_Exam() {
        super("Bind Question Papers");
    }
}
