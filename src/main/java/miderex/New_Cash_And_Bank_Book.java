package miderex;

import java.util.function.Supplier;
import javax.swing.JButton;
import javax.swing.JFrame;

// Cash And Bank Book: the hub the deposits screen returns to; its submit shows the book.
public class New_Cash_And_Bank_Book extends Hub {

    public New_Cash_And_Bank_Book() {
        super("Cash And Bank Book");
        over("Deposits", New_Deposite_Managemet::new);
        over("Consolidated Expense Income Report", New_Consolidate_Expense_Income_Report::new);
    }

    // the deposits screen and the report open over the book: their back arrows only hide them
    JButton over(String text, Supplier<JFrame> open) {
        JButton b = new JButton(text);
        b.addActionListener(e -> open.get().setVisible(true));
        buttons.add(b);
        return b;
    }

    public void click_submit() {
        setVisible(true);
    }
}
