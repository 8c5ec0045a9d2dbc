package miderex;

// Student Panel: the hub the student screens return to.
public class New_Student_Panel extends Hub {

    public New_Student_Panel() {
        super("Student Panel");
        screen("Misc Payments", New_Misc_Payments::new);
        screen("Student Hostel Details", New_Student_Hostel_Details::new);
        screen("Student Misc Fees", New_Student_Misc_Fees_Payment_Details::new);
        screen("Subject Allocation", New_Student_Subject_Allocation::new);
        screen("Scholarship Details", New_Student_Scholarship_Details::new);
    }
}
