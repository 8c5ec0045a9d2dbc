package miderex;

// Teacher Salary Report: the salary slips screen returns to it.
public class New_Teacher_Salary_Report extends Hub {

    public New_Teacher_Salary_Report() {
        super("Teacher Salary Report");
        // Each opening builds a fresh slips screen.
        screen("Generate Salary Slips", New_Generate_Salary_Slips::new);
    }
}
