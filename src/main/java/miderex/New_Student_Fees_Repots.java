package miderex;

// Student Fees Reports: the hub that the fee reports screen returns to.
public class New_Student_Fees_Repots extends Hub {

    /**
     * Each opening builds a fresh details screen.
     */
    public New_Student_Fees_Repots() {
        super("Student Fees Reports");
        screen("Student Fees Details", New_Student_Fees_Details::new);
    }
}
