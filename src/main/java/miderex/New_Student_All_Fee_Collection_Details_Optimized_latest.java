package miderex;

// Fee Collection Details: the hub the fee collection screens return to.
public class New_Student_All_Fee_Collection_Details_Optimized_latest extends Hub {

    public New_Student_All_Fee_Collection_Details_Optimized_latest() {
        super("Fee Collection Details");
        screen("Fee Collection Reports", New_Student_All_Fee_Collection_Details_report::new);
    }
}
