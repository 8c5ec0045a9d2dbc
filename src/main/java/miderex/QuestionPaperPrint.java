package miderex;

// Question Paper Print: a screen that New_Online_Exam_Statistics_Report opens and that this program does not hold.
public class QuestionPaperPrint extends Hub {

    public QuestionPaperPrint() {
        // Only the window title is set; no screens or choices are added here.
        super("Question Paper Print");
    }
}
