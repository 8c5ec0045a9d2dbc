package miderex;

// The exams hub: the exam screens return to it.
public class New_Exam_Management extends Hub {

    public New_Exam_Management() {
        super("Exam Management");
        // Each click builds a new screen and hides this hub until something shows it again.
        screen("Add Marks", New_Add_Marks::new);
        screen("Schedule Exam Through Excel", Create_Schedule_exam_through_excel::new);
        screen("Add Marks Manually", Add_Marks_Mannually::new);
        screen("Attendance And Health", Console_Attendence_And_Health::new);
    }
}
