package miderex;

// Bind Salary Profile CTC Staff: a screen that the staff screens open and that this program does not hold yet.
public class NewBindSalaryProfileCtcStaff extends Hub {

    /**
     * Only the title is set; nothing is loaded on construction.
     */
    public NewBindSalaryProfileCtcStaff() {
        super("Bind Salary Profile CTC Staff");
    }
}
