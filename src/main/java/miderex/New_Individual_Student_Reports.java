package miderex;

// The individual reports hub: the individual report screens return to it.
public class New_Individual_Student_Reports extends Hub {

    public New_Individual_Student_Reports() {
        super("Individual Student Reports");
        screen("Exam Performance Report", New_Exam_Performance_Report::new);
    }
}
