package miderex;

// Create Exam For A Class: a screen that the menu opens and that this program does not hold yet.
public class New_Create_and_Schedule_Exam extends Hub {

    /**
     * Only the title is set; the frame opens with no buttons.
     */
    public New_Create_and_Schedule_Exam() {
        super("Create Exam For A Class");
    }
}
