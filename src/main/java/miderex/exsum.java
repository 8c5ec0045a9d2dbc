/*
 * Public fields only, with no methods; counts are held partly as ints and partly as strings.
 */
package miderex;

// holder: one exam's summary in Exam_performance_summary
public class exsum {

    public String absent = "0";
    public int acc_cnt = 0;
    public String agg = "";
    public int bcc_cnt = 0;
    public String fail_cnt = "0";
    public String highest_per = "";
    public String lowest_per = "";
    public int mid_cnt = 0;
    public String pass_cnt = "0";
    /**
     * Unlike absent and pass_cnt, this starts empty rather than "0".
     */
    public String presents = "";
    public String tot_students = "";
}
