package tgadminlibrary;

// marks of one student in one subject, as the marks cards keep them
public class usrInfoObj {

    /**
     * Both marks are kept as text and start as empty strings, not null.
     */
    public String obtained_marks = "";
    public String total_marks = "";
}
