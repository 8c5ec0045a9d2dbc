package miderex;

// The reports hub: the report screens return to it.
public class New_Student_Reports extends Hub {

    public New_Student_Reports() {
        super("Reports");
        screen("MCQ Question Reports", New_Teacher_MCQ_Question_Reports::new);
        screen("Teachers Detailed Monitoring", New_Teachers_Detailed_Monitoring_Report::new);
    }
}
