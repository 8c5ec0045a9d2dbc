package miderex;

// Hostel Student Panel: the warden hub that the hostel fees screen and the hostel control panel return to.
public class New_Hostel_Stud_Panel extends Hub {

    public New_Hostel_Stud_Panel() {
        super("Hostel Student Panel");
        screen("Student Hostel Fees", New_Student_Hostel_Fees_Payment_Details::new);
        screen("Student Hostel Control Panel", New_Student_Hostel_Control_Panel::new);
        screen("Fee Collection Details", New_Student_All_Fee_Collection_Details_Optimized_latest::new);
    }
}
