package miderex;

// Create Exam For A Subject: a screen that the menu opens and that this program does not hold yet.
public class New_Create_and_Schedule_Exam_for_Subject extends Hub {

    /**
     * Sets just the title; opening it loads no data at all.
     */
    public New_Create_and_Schedule_Exam_for_Subject() {
        super("Create Exam For A Subject");
    }
}
