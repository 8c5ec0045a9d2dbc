package miderex;

// Hostel Allocation: a screen that the menu opens and that this program does not hold yet.
public class New_Student_Hostel_Room_Allotment extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Student_Hostel_Room_Allotment() {
        super("Hostel Allocation");
    }
}
