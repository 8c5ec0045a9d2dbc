package miderex;

// holder: one row of a report of New_Student_Parent_Login_Report
public class LogObj {

    /**
     * Every field is held as text and starts empty, not null.
     */
    public String classnames = "";
    public String Epoch = "";
    public String section = "";
    public String usrname = "";
}
