package miderex;

// Create Bind Salary Profiles: a screen that the staff screens open and that this program does not hold yet.
public class New_Create_Bind_Salary_Profiles extends Hub {

    /**
     * Only the title is set; nothing is loaded on construction.
     */
    public New_Create_Bind_Salary_Profiles() {
        super("Create Bind Salary Profiles");
    }
}
