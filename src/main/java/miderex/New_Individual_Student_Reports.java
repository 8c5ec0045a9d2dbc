package miderex;

// The individual student reports hub: the reports of one student return to it.
public class New_Individual_Student_Reports extends Hub {

    public New_Individual_Student_Reports() {
        super("Individual Student Reports");
        screen("Attendance Performance", New_Student_Attendance_Performance_Individual::new);
        screen("Exam Performance Report", New_Exam_Performance_Report::new);
    }
}
