/*
 * A hub of faculty screens: each button builds its screen anew and hides this panel. None of them
 * is wrapped in back_here, so hiding a screen does not bring the panel back. The panel has no
 * choices of its own and sets no shared values before opening them.
 */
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
        screen("Faculty Control Panel", New_Faculty_Control_Panel::new);
        screen("Attended Conference", New_Faculty_Attended_Conference::new);
        screen("Attended Workshop", New_Faculty_Attended_Workshop::new);
        screen("Conducted Workshop", New_Faculty_Conducted_Workshop::new);
        screen("Experience Details", New_Faculty_Experience_Details::new);
        screen("Journal Published", New_Faculty_Journal_Published::new);
        screen("Teacher Salary Report", New_Teacher_Salary_Report::new);
        screen("Add Marks through Excel (Teacher)", New_Faculty_Add_Marks::new);
    }
}
