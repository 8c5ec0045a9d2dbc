package miderex;

// The student reports: a hub of the report screens that return to it.
public class New_Student_Reports extends Hub {

    public New_Student_Reports() {
        super("Student Reports");
        screen("Syllabus Overview", New_Faculty_Syllabus_Overview::new);
        screen("Consolidated Collection and Expense", New_Consolidated_Expence_Collection::new);
    }
}
