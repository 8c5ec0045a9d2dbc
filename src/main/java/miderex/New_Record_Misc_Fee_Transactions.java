package miderex;

// Record Misc Fee Transaction: a screen that the misc. payments screen opens and that this program
// does not hold yet.
public class New_Record_Misc_Fee_Transactions extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Record_Misc_Fee_Transactions() {
        super("Record Misc Fee Transaction");
    }
}
