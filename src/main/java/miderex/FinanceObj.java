package miderex;

// holder: one row of a report of New_Admission_Statistics_Reports
public class FinanceObj {

    /**
     * Each amount is an int starting at zero, kept as till now, today and weekly.
     */
    public int credit_till_now;
    public int credit_today;
    public int credit_weekly;
    public int demand_till_now;
    public int demand_today;
    public int demand_weekly;
    public int reverse_till_now;
    public int reverse_today;
    public int reverse_weekly;
}
