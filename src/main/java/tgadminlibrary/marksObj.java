package tgadminlibrary;

import java.util.ArrayList;
import java.util.List;

// the marks of one exam and subject: the students, their marks obtained and the total marks, in the same order
public class marksObj {

    /**
     * The three lists run in parallel: index i of studid, obtain_marks and tot_marks describes the
     * same student.
     */
    public List studid = new ArrayList();
    public List obtain_marks = new ArrayList();
    public List tot_marks = new ArrayList();
}
