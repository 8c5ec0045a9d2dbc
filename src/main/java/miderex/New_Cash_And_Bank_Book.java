package miderex;

// Cash And Bank Book: the hub the deposits screen returns to; its submit shows the book.
public class New_Cash_And_Bank_Book extends Hub {

    public New_Cash_And_Bank_Book() {
        super("Cash And Bank Book");
        screen("Deposits", New_Deposite_Managemet::new);
        screen("Consolidated Expense Income Report", New_Consolidate_Expense_Income_Report::new);
    }

    public void click_submit() {
        setVisible(true);
    }
}
