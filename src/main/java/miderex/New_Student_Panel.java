package miderex;

// Student Panel: the hub the student screens return to.
public class New_Student_Panel extends Hub {

    public New_Student_Panel() {
        super("Student Panel");
        screen("Misc Payments", New_Misc_Payments::new);
    }
}
