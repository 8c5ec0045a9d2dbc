package miderex;

// opened by New_Online_Exam_Statistics_Report's question paper print: the plainest frame with its title
public class QuestionPaperPrint extends javax.swing.JFrame {

    public QuestionPaperPrint() {
        setTitle("Question Paper Print");
        setSize(800, 600);
        New_Login_MideRex.glb.populate_menu(this);
    }
}
