package miderex;

// All Fee Collection Details: a screen that the fee and income screens open and that this program does not hold yet.
public class New_Student_All_Fee_Collection_Details extends Hub {

    public New_Student_All_Fee_Collection_Details() {
        super("All Fee Collection Details");
    }
}
