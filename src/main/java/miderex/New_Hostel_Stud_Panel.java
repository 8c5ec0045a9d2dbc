package miderex;

// Hostel Student Panel: the warden hub that the hostel fees screen returns to.
public class New_Hostel_Stud_Panel extends Hub {

    public New_Hostel_Stud_Panel() {
        super("Hostel Student Panel");
        screen("Student Hostel Fees", New_Student_Hostel_Fees_Payment_Details::new);
    }
}
