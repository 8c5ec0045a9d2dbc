package miderex;

// holder: one row of a report of New_Admission_Statistics_Reports
public class schObj {

    /**
     * Whole-number amounts, each 0 until set; fractions cannot be held.
     */
    public int dispamount;
    public int remamount;
    public int sancamount;
}
