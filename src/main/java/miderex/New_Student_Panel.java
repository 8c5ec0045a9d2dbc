package miderex;

// The student panel hub: the student screens return to it.
public class New_Student_Panel extends Hub {

    public New_Student_Panel() {
        super("Student Panel");
        screen("Subject Allocation", New_Student_Subject_Allocation::new);
        screen("Scholarship Details", New_Student_Scholarship_Details::new);
    }
}
