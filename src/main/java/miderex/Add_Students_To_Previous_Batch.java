package miderex;

// Add Students To Previous Batch: a screen that New_Student_Hostel_Control_Panel opens and that this program does not hold.
public class Add_Students_To_Previous_Batch extends Hub {

    /**
     * Only the title differs from a plain Hub with no buttons.
     */
    public Add_Students_To_Previous_Batch() {
        super("Add Students To Previous Batch");
    }
}
