package miderex;

// The student reports hub: report screens return to it.
public class New_Student_Reports extends Hub {

    public New_Student_Reports() {
        super("Student Reports");
        screen("Item Stock Reports", Item_stock_Reports::new);
        screen("Library Reports", Library_Reports::new);
        screen("Admission Statistics Reports", New_Admission_Statistics_Reports::new);
        screen("Document Reports", New_Document_Reports::new);
        screen("Status Reports", New_Status_Reports::new);
        screen("Student Parent Login Report", New_Student_Parent_Login_Report::new);
        screen("MCQ Question Reports", New_Teacher_MCQ_Question_Reports::new);
        screen("Teachers Detailed Monitoring", New_Teachers_Detailed_Monitoring_Report::new);
    }
}
