package miderex;

// Student Panel: the hub the student screens return to.
public class New_Student_Panel extends Hub {

    public New_Student_Panel() {
        super("Student Panel");
        // the misc fees, subject allocation and scholarship screens of the student set for operation
        // in the student control panel open from the STUDENT menu, the hostel details from the
        // hostel fees screen, the scholarship disbursal from the scholarship details
        screen("Misc Payments", New_Misc_Payments::new);
    }
}
