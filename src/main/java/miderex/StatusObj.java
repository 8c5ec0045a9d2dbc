package miderex;

// holder: one row of a report of New_Status_Reports
public class StatusObj {

    /**
     * Counts start at "0", so a report row with no data shows zero.
     */
    public String admStud = "0";
    public String totalStud = "0";
}
