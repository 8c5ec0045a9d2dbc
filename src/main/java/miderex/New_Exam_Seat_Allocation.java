package miderex;

// Exam Seat Allocation: a screen that the menu opens and that this program does not hold yet.
public class New_Exam_Seat_Allocation extends Hub {

    /**
     * Sets just the title; the shared menu bar comes from Hub.
     */
    public New_Exam_Seat_Allocation() {
        super("Exam Seat Allocation");
    }
}
