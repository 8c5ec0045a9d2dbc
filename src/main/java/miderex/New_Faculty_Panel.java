package miderex;

// The faculty hub: the faculty screens return to it.
public class New_Faculty_Panel extends Hub {

    public New_Faculty_Panel() {
        super("Faculty Panel");
        screen("Add Marks", New_Add_Marks::new);
    }
}
