package miderex;

// holder: the type of the values of a map of New_Online_Exam_Statistics_Report
public class SubMaxMarks {
}
