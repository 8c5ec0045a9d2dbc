package miderex;

// Student Transport Details: the hub that the transport fees screen returns to.
public class New_Student_Transport_Details extends Hub {

    public New_Student_Transport_Details() {
        super("Student Transport Details");
        screen("Student Transport Fees", New_Student_Transport_Fees_Payment_Details::new);
    }
}
