package miderex;

// Publish Online Exam: a screen that the menu opens and that this program does not hold yet.
public class New_Publich_Online_Exam extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Publich_Online_Exam() {
        super("Publish Online Exam");
    }
}
