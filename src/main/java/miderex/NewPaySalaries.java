package miderex;

// Pay Salaries: a screen that the fee and income screens open and that this program does not hold yet.
public class NewPaySalaries extends Hub {

    /**
     * Only the title is set; the frame opens with no buttons.
     */
    public NewPaySalaries() {
        super("Pay Salaries");
    }
}
