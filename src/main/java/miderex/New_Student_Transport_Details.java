package miderex;

// Student Transport Details: the hub that the transport fees screen returns to.
public class New_Student_Transport_Details extends Hub {

    public New_Student_Transport_Details() {
        // Only the title is set; the transport fees screen opens from the menu.
        super("Student Transport Details");
        // the transport fees screen is of the student set for operation in the student control
        // panel: the STUDENT menu opens it (FEES)
    }
}
