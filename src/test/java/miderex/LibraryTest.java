/*
 * Drives the library screens against a new school that books() writes to the database before each
 * test. The report screen opens from the first button of Welcom_Library. Each report label gets a
 * mouse click, and the HTML file that click writes under lib.filepath is read back and searched.
 * The student panel is reached through the control panel after glbObj fields on the shared lib
 * name the student, the role and the roll number. Every test uses that one static lib, so each
 * test sets the fields it needs, and the bulk test sets bulk_op back to false in a finally block.
 */
package miderex;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import org.junit.Before;
import org.junit.Test;
import tglibrarylib.TGLibraryLib;

// The library's reports and its student control panel.
public class LibraryTest {

    /**
     * Refers to New_Login_MideRex.lib rather than a new instance, so the glbObj values set here
     * land on that one shared object.
     */
    static TGLibraryLib lib = New_Login_MideRex.lib;
    /**
     * u makes this run's names and mobile numbers unique. school, cat and reader hold the ids that
     * the inserts in books() return, as strings.
     */
    String u, school, cat, reader;

    // a school with two books of one category, and a reader who borrowed one, due yesterday
    @Before
    public void books() throws Exception {
        // Hides frames left visible by earlier tests before this test opens its own.
        for (java.awt.Frame fr : java.awt.Frame.getFrames()) fr.setVisible(false);
        u = Dialogs.unique();
        // Index 0 of the returned pair becomes the library's userid and index 1 its instid, the
        // school that the books and the borrow row belong to.
        String[] ids = Dialogs.clerk("l6" + u, "pw", "Library School " + u);
        school = ids[1];
        lib.glbObj.userid = ids[0];
        lib.glbObj.instid = school;
        int sc = Integer.parseInt(school);
        // The category name carries u, so the report assertions can only match this run's
        // category.
        cat = Dialogs.sql("insert into trueguide.tbookcategorytbl(bookcategoryname) values(?) returning tbookcatid", "FICTION " + u);
        // Two books, Kim and Emma, each with accession number ACC- plus the title, in the one
        // category. The count report later expects exactly these 2.
        for (String b : new String[]{"Kim", "Emma"})
            Dialogs.sql("insert into trueguide.tuniquebooktbl(instid,tbookcatid,bname,author,publisher,price,accno) values(?,?,?,'Author " + b + "','Penguin',250,?)",
                    sc, Integer.parseInt(cat), b, "ACC-" + b);
        reader = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password) values('Reader',?,'x') returning usrid", "r" + u);
        // Kim is issued ten days ago and due yesterday, with fine 15 and status '0'. The dates are
        // ISO strings cast with ::date. The due-date and fine reports are searched for these
        // values.
        Dialogs.sql("insert into trueguide.tbookborrowtbl(instid,userid,bookname,author,issuedate,duedate,fine,status) values(?,?,'Kim','Author Kim',?::date,?::date,15,'0')",
                sc, Integer.parseInt(reader), LocalDate.now().minusDays(10).toString(), LocalDate.now().minusDays(1).toString());
    }

    static Object f(Object o, String name) throws Exception {
        return Dialogs.field(o, name);
    }

    /**
     * JComponent has no doClick, so the click is sent as a MOUSE_CLICKED event at (2,2) with click
     * count 1. dispatchEvent runs the listeners before returning, so the report file exists when
     * the next line reads it.
     */
    static void click(Object o, String label) throws Exception {
        JComponent c = (JComponent) f(o, label);
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 2, 2, 1, false));
    }

    static String report(String name) throws Exception {
        // Reads the whole report under lib.filepath in the platform's default charset.
        return new String(Files.readAllBytes(new File(lib.filepath, name).toPath()));
    }

    /**
     * Clicks the first component of Welcom_Library's buttons panel, which must be an
     * AbstractButton, and returns the Library_Reports screen that is then showing.
     */
    Library_Reports reports() {
        ((AbstractButton) new Welcom_Library().buttons.getComponent(0)).doClick();
        return Dialogs.showing(Library_Reports.class);
    }

    @Test
    public void due_date_and_fine_reports_list_the_borrowed_book() throws Exception {
        Library_Reports r = reports();
        click(r, "jLabel6");
        String due = report("student_duedate_details.html");
        // The due-date report must name the book and the reader's id and carry yesterday's date;
        // the fine report must name the book and the fine 15.
        assertTrue(due, due.contains("Kim") && due.contains(reader) && due.contains(LocalDate.now().minusDays(1).toString()));
        click(Dialogs.showing(Library_Reports.class), "jLabel7");
        String fine = report("student_fine_details.html");
        assertTrue(fine, fine.contains("Kim") && fine.contains("15"));
    }

    @Test
    public void book_details_and_the_reports_by_category_list_the_schools_books() throws Exception {
        Library_Reports r = reports();
        click(r, "jLabel3");
        String all = report("tbook_details.html");
        assertTrue(all, all.contains("ACC-Kim") && all.contains("ACC-Emma") && all.contains("Penguin") && all.contains("FICTION " + u));
        click(r, "jLabel8");
        String count = report("bookcount.html");
        // <td>2</td> is the count of the two books inserted under this category.
        assertTrue(count, count.contains("FICTION " + u) && count.contains("<td>2</td>"));
        ((AbstractButton) f(r, "jButton1")).doClick();
        JComboBox c = (JComboBox) f(r, "jComboBox4");
        c.setSelectedItem("FICTION " + u);
        click(r, "jLabel9");
        String details = report("bookcount.html");
        assertTrue(details, details.contains("Detailed Book Report") && details.contains("ACC-Emma") && details.contains("Total Book Count : 2"));
    }

    // a category of the combo picked before the categories are loaded: the details ask for one
    @Test
    public void details_before_the_categories_are_loaded_ask_for_a_category() throws Exception {
        Library_Reports r = reports();
        ((JComboBox) f(r, "jComboBox4")).setSelectedIndex(1);
        click(r, "jLabel9");
        assertEquals("Please Select Book Category From Above Combo Box", Dialogs.last());
    }

    // the student chosen in the library's control panel
    Library_Studentconf_Panel panel(String userid) {
        ((AbstractButton) new Welcom_Library().buttons.getComponent(1)).doClick();
        Library_control_panel c = Dialogs.showing(Library_control_panel.class);
        // These four values are set after the control panel shows and before its first button is
        // clicked, so the student panel opens for this userid, role student and roll number 7.
        lib.glbObj.set_student_for_op = 1;
        lib.glbObj.librole = "student";
        lib.glbObj.ctrl_userid = userid;
        lib.glbObj.rollno_ctrlpnl = "7";
        ((AbstractButton) c.buttons.getComponent(0)).doClick();
        return Dialogs.showing(Library_Studentconf_Panel.class);
    }

    @Test
    public void student_panel_opens_the_issue_dates_of_a_borrower_and_the_borrowing_screen() throws Exception {
        Library_Studentconf_Panel p = panel(reader);
        click(p, "jLabel5");
        assertNotNull(Dialogs.showing(Library_issue_dates.class));
        // Entry 0 of genMap's list under key "2" is the borrowed book's title, Kim.
        assertEquals("Kim", lib.glbObj.genMap.get("2").get(0));
        click(panel(reader), "jLabel4");
        assertNotNull(Dialogs.showing(Library_NewBorrowed_Books.class));
    }

    static java.util.List list(String... values) {
        // Copied into an ArrayList because Arrays.asList gives a fixed-size list that the screens
        // could not add to.
        return new java.util.ArrayList(java.util.Arrays.asList(values));
    }

    // a class of three listed for a bulk operation: three Nexts, then each Previous shows the one before
    @Test
    public void previous_after_next_shows_the_student_before_the_one_shown() throws Exception {
        lib.glbObj.search_stud_by = "Class";
        lib.glbObj.studids_lst = list("91", "92", "93");
        lib.glbObj.username_lst = list("Ann", "Bob", "Cid");
        lib.glbObj.stud_rollno_lst = list("1", "2", "3");
        lib.glbObj.stud_userids_lst = list("81", "82", "83");
        lib.glbObj.stud_secdesc_classwise_lst = list("A", "A", "A");
        lib.glbObj.stud_status_lst = list("1", "1", "1");
        lib.glbObj.mobno_lst = list("-", "-", "-");
        lib.glbObj.contact_no_lst = list("-", "-", "-");
        lib.glbObj.total_students = 3;
        // Starting at -1, the first Next shows index 0. Trace: Next to Ann (0), Bob (1), Cid (2),
        // then Previous to Bob (1) and Ann (0).
        lib.glbObj.table_indx = -1;
        lib.glbObj.bulk_op = true;
        try {
            Library_Studentconf_Panel p = panel(reader);
            String shown = "";
            // jLabel27 is clicked three times, then jLabel26 twice. After each click the name in
            // jLabel23 is appended.
            for (String arrow : new String[]{"jLabel27", "jLabel27", "jLabel27", "jLabel26", "jLabel26"}) {
                click(p, arrow);
                shown += ((javax.swing.JLabel) f(p, "jLabel23")).getText() + " ";
            }
            assertEquals("Ann Bob Cid Bob Ann ", shown);
        } finally {
            lib.glbObj.bulk_op = false;
        }
    }

    @Test
    public void a_student_with_no_borrowed_books_gets_no_issue_dates() throws Exception {
        // Userid -5 has no borrow rows, so the issue-dates label only shows the message and opens
        // no screen.
        click(panel("-5"), "jLabel5");
        assertEquals("No data Found......", Dialogs.last());
        assertNull(Dialogs.showing(Library_issue_dates.class));
    }
}
