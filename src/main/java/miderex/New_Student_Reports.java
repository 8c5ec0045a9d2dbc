package miderex;

// The student reports hub: report screens return to it.
public class New_Student_Reports extends Hub {

    public New_Student_Reports() {
        super("Student Reports");
        screen("Item Stock Reports", Item_stock_Reports::new);
        screen("Library Reports", Library_Reports::new);
        screen("Marks Cards", New_Student_Marks_Card::new);
        screen("Hall Tickets", New_Student_Hall_Tickets_For_All::new);
    }
}
