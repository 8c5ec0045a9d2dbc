package miderex;

// The hub of the student reports: the report screens return to it.
public class New_Student_Reports extends Hub {

    public New_Student_Reports() {
        super("Student Reports");
        screen("Admission Statistics Reports", New_Admission_Statistics_Reports::new);
        screen("Document Reports", New_Document_Reports::new);
        screen("Status Reports", New_Status_Reports::new);
        screen("Student Parent Login Report", New_Student_Parent_Login_Report::new);
    }
}
