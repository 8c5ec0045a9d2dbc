package miderex;

// holder: one subject's marks of an online exam in New_Online_Exam_Statistics_Report
public class OnObj {

    /**
     * All three start empty, so a subject with no marks shows blank values.
     */
    public String max = "";
    public String obtained = "";
    public String percentage = "";
}
