package miderex;

// The dashboard, opened once an institution is chosen.
public class Welcome_New extends Hub {

    public Welcome_New() {
        super("Welcome - " + New_Login_MideRex.admin.glbObj.inst_name);
        screen("Reports", New_Student_Reports::new);
        screen("Staff Salary Profiles", () -> Staff_Unit.open(this, New_Staff_Salary_Profile::new));
        screen("Staff Attendance and Leaves", () -> Staff_Unit.open(this, NewTakeViewAttendenceCompany::new));
        screen("Staff Salary Report", () -> Staff_Unit.open(this, Employee_Salary_Report::new));
    }
}
