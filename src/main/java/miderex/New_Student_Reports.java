package miderex;

// The reports hub: the report screens return to it.
public class New_Student_Reports extends Hub {

    public New_Student_Reports() {
        super("Reports");
        screen("Marks Cards", New_Student_Marks_Card::new);
        screen("Hall Tickets", New_Student_Hall_Tickets_For_All::new);
    }
}
