package miderex;

// The reports hub: the report screens return to it.
public class New_Student_Reports extends Hub {

    public New_Student_Reports() {
        super("Reports");
        screen("Student Hostel Details Report", New_Student_Hostel_Details_Report::new);
        screen("Student Route", New_Student_Route::new);
        screen("Student Scholarships", New_Student_Scholarships::new);
        screen("Student ID Cards", New_Student_ID_Cards::new);
        screen("Student Attendance Reports", New_Student_Attendance_Reports::new);
    }
}
