package miderex;

// holder: one row of a report of New_Admission_Statistics_Reports
public class AdmmObj {

    /**
     * Every count is held as text and starts empty, not null.
     */
    public String today_Adm = "";
    public String today_enqry = "";
    public String total_Adm = "";
    public String total_enqry = "";
    public String weekly_Adm = "";
    public String weekly_enqry = "";
}
