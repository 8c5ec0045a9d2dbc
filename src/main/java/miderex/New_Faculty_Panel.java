package miderex;

// The hub of the faculty panel: the faculty screens return to it.
public class New_Faculty_Panel extends Hub {

    public New_Faculty_Panel() {
        super("Faculty Panel");
        screen("Counselling", Counselling_Mgmt::new);
        screen("Alumni", allumini_welcome_new::new);
        screen("Add Marks", New_Add_Marks::new);
        screen("Time Table", New_Faculty_Add_Time_Table::new);
        screen("Time Table through Excel", New_Add_Time_Table_Excel::new);
        screen("Attendance", New_Faculty_Attendance_Report::new);
    }
}
