package miderex;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import javax.swing.JComponent;
import org.junit.After;
import org.junit.Test;

// The deposits screen and the consolidated report open over the cash and bank book, and
// their back arrows, which only hide them, leave the book showing (the report with the period
// chosen on the book).
public class CashBookTest {

    @After
    public void close() {
        // Disposes every frame, so screens left by one test are not found as showing in the next.
        for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
    }

    static void back(Object screen, String label) throws Exception {
        JComponent c = (JComponent) Dialogs.field(screen, label);
        // The back arrows are labels, not buttons, so a single MOUSE_CLICKED at (2,2) is sent in
        // place of doClick.
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 2, 2, 1, false));
    }

    @Test
    public void back_from_the_deposits_screen_and_the_report_shows_the_book() throws Exception {
        String[] ids = Dialogs.clerk(Dialogs.unique(), "pw", "Book School");
        New_Login_MideRex.admin.glbObj.instid = ids[1];
        New_Cash_And_Bank_Book book = new New_Cash_And_Bank_Book();
        book.setVisible(true);
        StudentsAfterMenuTest.button(book.buttons, "Deposits");
        back(Dialogs.showing(New_Deposite_Managemet.class), "jLabel2");
        assertNull(Dialogs.showing(New_Deposite_Managemet.class));
        assertTrue(book.isShowing());
        // The period is set on the book before the report opens, since the report uses the book's
        // period.
        book.from.setDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-12-01"));
        book.till.setDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-12-31"));
        StudentsAfterMenuTest.button(book.buttons, "Consolidated Expense Income Report");
        back(Dialogs.showing(New_Consolidate_Expense_Income_Report.class), "jLabel3");
        assertNull(Dialogs.showing(New_Consolidate_Expense_Income_Report.class));
        assertTrue(book.isShowing());
    }
}
