package miderex;

// Student Hostel Configure: a screen that New_Student_Hostel_Control_Panel opens and that this program does not hold.
public class New_Student_Hostel_Configure extends Hub {

    public New_Student_Hostel_Configure() {
        super("Student Hostel Configure");
    }
}
