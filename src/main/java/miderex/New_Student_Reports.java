/*
 * Registers one entry per report screen, each built from its constructor when opened; only the
 * item stock entry writes shared state first.
 */
package miderex;

// The student reports hub: report screens return to it.
public class New_Student_Reports extends Hub {

    public New_Student_Reports() {
        super("Student Reports");
        // the stock reports go back here
        screen("Item Stock Reports", () -> {
            New_Login_MideRex.admin.glbObj.n_ame = "3";
            New_Login_MideRex.admin.glbObj.Hnnh = "";
            return new Item_stock_Reports();
        });
        // Library Reports is also reachable from the library hub; this entry builds a fresh frame
        // each time it is opened.
        screen("Library Reports", Library_Reports::new);
        screen("Admission Statistics Reports", New_Admission_Statistics_Reports::new);
        screen("Document Reports", New_Document_Reports::new);
        screen("Status Reports", New_Status_Reports::new);
        screen("Student Parent Login Report", New_Student_Parent_Login_Report::new);
        screen("Student Hostel Details Report", New_Student_Hostel_Details_Report::new);
        screen("Student Route", New_Student_Route::new);
        screen("Student Scholarships", New_Student_Scholarships::new);
        screen("Student ID Cards", New_Student_ID_Cards::new);
        screen("Student Attendance Reports", New_Student_Attendance_Reports::new);
        screen("All Expense Till Today", New_All_Expense_Till_Today::new);
        // The remaining entries write nothing first, so they open with the shared globals as they
        // stand.
        screen("MCQ Question Reports", New_Teacher_MCQ_Question_Reports::new);
        screen("Teachers Detailed Monitoring", New_Teachers_Detailed_Monitoring_Report::new);
        screen("Marks Cards", New_Student_Marks_Card::new);
        screen("Marks Card Schemes", New_Marks_Scard_Scheme::new);
        screen("Hall Tickets", New_Student_Hall_Tickets_For_All::new);
        screen("Syllabus Overview", New_Faculty_Syllabus_Overview::new);
        screen("Consolidated Collection and Expense", New_Consolidated_Expence_Collection::new);
        screen("Online Exam Statistics Report", New_Online_Exam_Statistics_Report::new);
        screen("Conceptwise Reports", Conceptwise_reports::new);
        screen("Classwise Goal Setting Marks Card", New_Class_Goal_Setting_marks_card::new);
        screen("Institute Goal Setting Marks Card", New_Institute_Goal_Setting_marks_card::new);
        screen("Student Concept Understanding Analysis", New_Student_Concept_Understanding_Analysis::new);
        screen("Student Question Analysis", New_Student_Question_Analysis::new);
        // A new report is one more screen call here, with a label and a constructor or a supplier.
        screen("Student Scrutiny", New_Student_Scrutiny::new);
    }
}
