package miderex;

// Subject Allotment: a screen that the menu opens and that this program does not hold yet.
public class New_Faculty_Subject_Allotment extends Hub {

    /**
     * Only the title is set; nothing is loaded on construction.
     */
    public New_Faculty_Subject_Allotment() {
        super("Subject Allotment");
    }
}
