package miderex;

// Add Old Attendence: a screen that the attendance screen opens and that this program does not hold yet.
public class New_Add_Old_Attendence extends Hub {

    /**
     * Only the title is set; nothing is loaded on construction.
     */
    public New_Add_Old_Attendence() {
        super("Add Old Attendence");
    }
}
