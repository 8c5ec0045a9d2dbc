/*
 * Drives report and record screens end to end. Each test inserts its rows straight into the
 * database through q, opens a screen from a fresh Welcome_New dashboard with reach or a menu item,
 * and works its Swing fields by their generated names through f. It then checks either the labels
 * shown or the HTML file the screen writes. The login fixture gives every test a new clerk,
 * institution and 2026 batch and writes their ids into the shared global object g, where the
 * screens look for them. close puts the report path back and hides every frame, so the next test
 * starts with nothing showing.
 */
package miderex;

import static org.junit.Assert.*;

import com.toedter.calendar.JDateChooser;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.MenuElement;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;
import tgadminlibrary.TGAdminLib;

// Reports and record screens reached from the dashboard: the fee report menu items, the faculty's
// workshop and conference dates, the question analysis, the placement report, stepping through a
// login's enrolments, and the attendance report after a change of class.
public class ReportFaultsTest {

    /**
     * The admin library object comes from a static field of the login screen, so its globals and
     * report path are shared by every test and by every screen they open.
     */
    static TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * The screens read the logged-in user, institution and batch list from this object, so login
     * must fill it before any screen is created.
     */
    TGAdminGlobal g = admin.glbObj;
    /**
     * Kept per test instance so close can restore the shared path; read always uses the current
     * admin.ReportsObj.filepath, not this copy.
     */
    String reports = admin.ReportsObj.filepath;
    String u, usrid, inst, batch;

    /**
     * Turns the string keys returned by q into int parameters; a null or non-numeric result throws
     * NumberFormatException and fails the test.
     */
    static int n(String s) {
        return Integer.parseInt(s);
    }

    /**
     * Passes the statement and its bound parameters to Dialogs.sql; the inserts here that end in a
     * returning clause use the String result as the new row's key.
     */
    static String q(String sql, Object... p) throws Exception {
        return Dialogs.sql(sql, p);
    }

    // a clerk logged in and his institution (status 1) chosen, with the latest batch 2026
    @Before
    public void login() throws Exception {
        // The unique suffix keeps this clerk, school and the names built from u apart from rows
        // left by other tests or earlier runs.
        u = Dialogs.unique();
        // The clerk's user id comes first in the result and the institution id second.
        String[] ids = Dialogs.clerk(u, "pw", "Report School " + u);
        usrid = ids[0];
        inst = ids[1];
        g.userid = usrid;
        g.instid = inst;
        g.inst_name = "Report School " + u;
        // A new empty list, so no batch ids from an earlier test stay in the shared globals.
        g.batchid_lst = new ArrayList();
        g.admission_fees = false;
        // The batches made later in these tests are all for 2025, so this one stays the newest
        // year of the institution.
        batch = q("insert into trueguide.tbatchtbl(year,instid,status,prevbatch,active,srno) values('2026',?,2,'0',1,1) returning batchid", n(inst));
        // Clearing messages drops those collected by earlier tests, so the assertions only see
        // this test's dialogs.
        Dialogs.answer = JOptionPane.YES_OPTION;
        Dialogs.messages.clear();
    }

    @After
    public void close() {
        // A screen may change the shared report path, and later tests read their files from it.
        admin.ReportsObj.filepath = reports;
        // Frames are only hidden, not disposed; that is enough because reach and the frame lookups
        // here only look at showing frames.
        for (java.awt.Frame f : java.awt.Frame.getFrames()) f.setVisible(false);
    }

    /**
     * Looks a component up by its field name, such as jButton17, on the given screen object.
     */
    static Object f(Object o, String name) throws Exception {
        return Dialogs.field(o, name);
    }

    /**
     * doClick runs the button's action listeners on the calling thread, so whatever the button
     * does has happened before the next line.
     */
    static void click(Object o, String name) throws Exception {
        ((AbstractButton) f(o, name)).doClick();
    }

    static void pick(Object o, String name, int i) throws Exception {
        JComboBox c = (JComboBox) f(o, name);
        // An index past the end would make setSelectedIndex throw IllegalArgumentException; this
        // assertion instead fails with the screen's last message, which tells why the box was left
        // short.
        assertTrue(name + " of " + o.getClass().getSimpleName() + ": " + Dialogs.last(), i < c.getItemCount());
        c.setSelectedIndex(i);
    }

    static String text(Object o, String name) throws Exception {
        return ((JLabel) f(o, name)).getText();
    }

    static void mouse(Object o, String name) throws Exception {
        JComponent c = (JComponent) f(o, name);
        // A single MOUSE_CLICKED event at (2,2) with click count 1 is sent straight to the
        // component; no press or release goes with it, which is enough for labels that act on
        // mouseClicked.
        c.dispatchEvent(new java.awt.event.MouseEvent(c, java.awt.event.MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 2, 2, 1, false));
    }

    static String read(String dir, String name) throws Exception {
        File file = new File(dir, name);
        // Checking that the file exists first turns a missing report into a failure that carries
        // the last dialog message; the bytes are then decoded with the platform default charset.
        assertTrue(name + " written; " + Dialogs.last(), file.exists());
        return new String(Files.readAllBytes(file.toPath()));
    }

    // the dashboard, then the button of a hub on it and of the hub it opens
    static <T extends JFrame> T reach(Class<T> type, String... buttons) throws Exception {
        // Each call builds a new dashboard, so the hubs it goes through start fresh.
        Hub h = new Welcome_New();
        h.setVisible(true);
        for (String b : buttons) {
            HostelTest.hub_button(h, b);
            JFrame next = null;
            // Takes the last showing JFrame in getFrames order that is not the current hub; only a
            // Hub becomes the frame whose next button is pressed, otherwise the current hub is
            // kept.
            for (java.awt.Frame fr : java.awt.Frame.getFrames()) if (fr.isShowing() && fr != h && fr instanceof JFrame) next = (JFrame) fr;
            if (next instanceof Hub) h = (Hub) next;
        }
        // The returned screen is looked up by type through Dialogs.showing, not taken from the
        // frame scan.
        T s = Dialogs.showing(type);
        assertNotNull(type.getSimpleName() + " reached", s);
        return s;
    }

    static JMenuItem menu(JFrame f, String text) {
        // Looks through the whole menu bar, nested menus included, for an item whose text matches
        // exactly.
        JMenuItem m = item(f.getJMenuBar(), text);
        assertNotNull(text + " in the menu", m);
        return m;
    }

    static JMenuItem item(MenuElement e, String text) {
        // A JMenu is itself a JMenuItem, so a menu title with this text is returned just like a
        // leaf item.
        if (e instanceof JMenuItem && ((JMenuItem) e).getText().equals(text)) return (JMenuItem) e;
        // Depth-first: the first match in submenu order wins and later items with the same text
        // are never reached.
        for (MenuElement k : e.getSubElements()) {
            JMenuItem m = item(k, text);
            if (m != null) return m;
        }
        return null;
    }

    // a class of that name and attendance type in the batch, with section A
    String klass(String name, String atttype) throws Exception {
        // A new class row is made on every call, so two calls with the same name still give two
        // different class ids.
        String cls = q("insert into trueguide.pclasstbl(classname) values(?) returning classid", name);
        // atttype is stored as given; the last test uses "1" for a class whose attendance is taken
        // daily and "0" for one taken by subject.
        q("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,op,batch,atttype) values(?,?,?,'0','2','2026',?)", n(inst), n(cls), batch, atttype);
        q("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", n(inst), n(batch), n(cls));
        return cls;
    }

    String[] student(String name, String cls, String roll) throws Exception {
        // The mobile number is made unique, so students never clash with each other or with the
        // clerk's login.
        String su = q("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'x') returning usrid", name, "s" + Dialogs.unique());
        // Section A and batch 2026 match the section and batch that klass makes, so the student
        // appears under them.
        String st = q("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,secdesc,rollno,status,ctype,batch) values(?,?,?,?,'A',?,'1','0','2026') returning studid",
                n(su), n(inst), n(cls), n(batch), roll);
        return new String[]{su, st};
    }

    // Each fees report item opens the fees report with its own title and its own profile type, whatever
    // report was opened before: the transport report, opened after the hostel, misc and admission
    // ones, lists the student's transport account.
    @Test
    public void fee_report_items_report_their_own_profile_type() throws Exception {
        String cls = klass("Class 5", "0");
        String stud = student("Asha " + u, cls, "7")[1];
        // A fee profile of type 3 named Bus; the transport report opened last must list it.
        String profid = q("insert into trueguide.tfeesprofiletbl(instid,profile,ptype,status,freezstat) values(?,?,'3','1','1') returning profid", n(inst), "Bus " + u);
        q("insert into trueguide.tstudfeesprofiletbl(studid,instid,profid) values(?,?,?)", n(stud), n(inst), n(profid));
        // Fees of 3000 with 1000 paid give the balance of 2000 that the report row is checked for.
        q("insert into trueguide.tstudotherfeestbl(studid,instid,profid,collegefees,feespaid,balance,concession,status,transdate,fromdate,tilldate)"
                + " values(?,?,?,3000,1000,2000,0,'0','2026/01/05','-','-')", n(stud), n(inst), n(profid));
        Welcome_New w = new Welcome_New();
        w.setVisible(true);
        String[][] items = {{"HOSTEL FEES REPORTS", "HOSTEL FEE REPORT"}, {"MISC. FEES REPORTS", "MISCELLANEOUS FEE REPORT"},
            {"ADMISSION FEES REPORTS", "ADMISSION FEE REPORT"}, {"TRANSPORT FEES REPORTS", "TRANSPORT FEE REPORT"}};
        // r holds the previous item's report screen, which is hidden before the next click so
        // showing finds the newly opened one.
        New_Student_Fees_Details r = null;
        for (String[] it : items) {
            if (r != null) r.setVisible(false);
            menu(w, it[0]).doClick();
            r = Dialogs.showing(New_Student_Fees_Details.class);
            // jLabel6 must carry each item's own title even though the same screen class serves
            // all four items.
            assertEquals(it[1], text(r, "jLabel6"));
        }
        // From here the screen's controls are worked in order; each pick needs at least two items,
        // so the button clicked before it must have filled that box.
        click(r, "jCheckBox4");
        click(r, "jButton17");
        pick(r, "jComboBox6", 1);
        click(r, "jButton3");
        pick(r, "jComboBox2", 1);
        click(r, "jButton4");
        pick(r, "jComboBox1", 1);
        click(r, "jButton6");
        String html = read(admin.ReportsObj.filepath, "student_fees_report.html");
        // Expected row: student name, roll 7, section A, fees 3000, paid 1000, balance 2000, then
        // the profile name.
        assertTrue(html, html.contains("<td>Asha " + u + "</td><td>7</td><td>A</td><td>3000</td><td>1000</td><td>2000</td><td>Bus " + u));
    }

    // A workshop or conference stored without dates ("NA") shows empty date choosers after a dated row
    // was shown, and Update asks for the dates instead of saving the other row's.
    @Test
    public void rows_without_dates_clear_the_date_choosers() throws Exception {
        // Each entry gives the screen's button, its table, its date columns, its text columns and
        // its key column.
        String[][] screens = {
            {"Conducted Workshop", "tfaccondwrkshptbl", "wshopfrom,wshopto,wshopdate", "title,workshopname,conddept,venue,location,wshoptype,stream,sponsor", "wrkshpid"},
            {"Attended Workshop", "tfacattwrkshptbl", "wshopfrom,wshopto,wshopdate", "title,workshopname,conddept,venue,location,wshoptype,stream", "wrkshpid"},
            {"Attended Conference", "tfacattconftbl", "fromdate,todate", "title,confname,dept,conftype,venue,callofpaper,publication,author", "confid"}};
        for (String[] s : screens) {
            int texts = s[3].split(",").length, dates = s[2].split(",").length;
            // Every text column gets the value 'T'; only the date columns differ between the two
            // rows.
            String tv = String.join(",", java.util.Collections.nCopies(texts, "'T'"));
            // The first row has 2026-03-02 in every date column.
            q("insert into trueguide." + s[1] + "(usrid,instid," + s[3] + "," + s[2] + ") values(?,?," + tv + ","
                    + String.join(",", java.util.Collections.nCopies(dates, "'2026-03-02'")) + ")", n(usrid), n(inst));
            // The second row has NA in every date column; its key is kept to check what Update
            // leaves in it.
            String none = q("insert into trueguide." + s[1] + "(usrid,instid," + s[3] + "," + s[2] + ") values(?,?," + tv + ","
                    + String.join(",", java.util.Collections.nCopies(dates, "'NA'")) + ") returning " + s[4], n(usrid), n(inst));
            // JFrame.class is passed because the three screens are of different classes.
            JFrame f = reach(JFrame.class, "Faculty Panel", s[0]);
            JTable t = (JTable) f(f, "jTable1");
            // Only the two rows just inserted belong to this test's fresh user.
            assertEquals(s[0], 2, t.getRowCount());
            Dialogs.click_row(t, 0);
            // Collects every date chooser in the content pane; after the dated row is shown, the
            // first one must hold a date.
            java.util.List<JDateChooser> choosers = FacultyRecordsTest.all(f.getContentPane(), JDateChooser.class, new ArrayList<>());
            assertNotNull(s[0], choosers.get(0).getDate());
            Dialogs.click_row(t, 1);
            // Moving to the NA row must clear every chooser; otherwise row 0's date would still be
            // on screen.
            for (JDateChooser d : choosers) assertNull(s[0], d.getDate());
            FacultyRecordsTest.button(f, "Update").doClick();
            // After Update with empty choosers, the NA row's first date column must still read NA,
            // so row 0's dates were not saved into it.
            assertEquals(s[0], "NA", q("select " + s[2].split(",")[0] + " from trueguide." + s[1] + " where " + s[4] + "=?", n(none)));
            // Hidden so the frame scan in the next reach cannot pick this screen.
            f.setVisible(false);
        }
    }

    // The question analysis of the exam picked (the first of two) has a row for each student of the
    // section and an ALL row over them; a second Submit gives the same report, not a longer one.
    @Test
    public void question_analysis_reports_each_student_once_per_submit() throws Exception {
        String cls = klass("Ninth", "0");
        String phy = q("insert into trueguide.psubtbl(subname,classid) values('Physics',?) returning subid", n(cls));
        String asha = student("Asha", cls, "1")[1], ravi = student("Ravi", cls, "2")[1];
        // examid is given one more than the largest in the table; each exam is out of 20 with a
        // pass mark of 7.
        for (String[] e : new String[][]{{"Unit 1", "2026-01-10"}, {"Unit 2", "2026-02-10"}})
            q("insert into trueguide.texamtbl(examid,examname,instid,classid,batchid,ctype,secdesc,subid,exdate,totmarks,passingmarks,extype,status)"
                    + " values((select coalesce(max(examid),0)+1 from trueguide.texamtbl),?,?,?,?,'0','A',?,?,'20','7','1','1')", e[0], n(inst), n(cls), n(batch), n(phy), e[1]);
        // Unit 1: Asha 8/10 and Ravi 5/10 on question 1; Unit 2: 3/10 and 4/10
        Object[][] marks = {{"Unit 1", asha, 8}, {"Unit 1", ravi, 5}, {"Unit 2", asha, 3}, {"Unit 2", ravi, 4}};
        // Each mark row gets its own unique key; all marks are for question 1.
        for (Object[] m : marks)
            q("insert into trueguide.studqmrkstbl(examid,subid,queid,obtainedmrks,allotedmrks,studentid,instid,batid,clssid,key) values(?,?,1,?,10,?,?,?,?,?)",
                    m[0], n(phy), m[2], n((String) m[1]), n(inst), n(batch), n(cls), Dialogs.unique());
        New_Student_Question_Analysis s = reach(New_Student_Question_Analysis.class, "Student Reports", "Student Question Analysis");
        click(s, "jButton17");
        pick(s, "jComboBox6", 1);
        click(s, "jButton6");
        pick(s, "jComboBox2", 1);
        click(s, "jButton7");
        pick(s, "jComboBox3", 1);
        click(s, "jButton2");
        // Unit 1 sits at index 1, so the pick below takes the first exam and not Unit 2.
        assertEquals("Unit 1", ((JComboBox) f(s, "jComboBox1")).getItemAt(1));
        pick(s, "jComboBox1", 1);
        click(s, "jButton3");
        pick(s, "jComboBox4", 1);
        // Submit runs twice; the second report must look the same as the first, not hold its rows
        // twice.
        for (int i = 0; i < 2; i++) {
            click(s, "jButton5");
            String html = read(admin.ReportsObj.filepath, "student_question_classwise_analyses.html");
            // Splitting with limit -1 keeps trailing pieces, so pieces minus one is the count of
            // Name header cells; exactly one means one table.
            assertEquals(html, 1, html.split("<TD>Name</TD>", -1).length - 1);
            // Asha 8 of 10 gives 80.0% and Ravi 5 of 10 gives 50.0%; the ALL row is (8+5)/20 =
            // 65.0%; Unit 2's marks must not show.
            assertTrue(html, html.contains("<TD>Asha</TD><TD>1</TD><TD>80.0%</TD>"));
            assertTrue(html, html.contains("<TD>Ravi</TD><TD>2</TD><TD>50.0%</TD>"));
            assertTrue(html, html.contains("<TD> ALL</TD><TD> ALL </TD><TD>65.0%</TD>"));
        }
    }

    // The placement report counts job postings and campus drives apart, by sector and by corporate
    // status, shows only the project count it has, and counts today's, this week's and this month's
    // activities by their dates.
    @Test
    public void placement_report_counts_drives_statuses_and_dated_activities() throws Exception {
        String sec = q("insert into trueguide.tsecttbl(sectorname) values(?) returning sectorid", "Energy " + u);
        // The corporate's tstatus is the label its status row is checked under.
        String cid = q("insert into trueguide.tcorporatetbl(corname,sectorid,instid,sectorname,tstatus) values('Acme',?,?,?,?) returning cid",
                n(sec), n(inst), "Energy " + u, "Listed " + u);
        q("insert into trueguide.tjobpostingtbl(corpid,instid,title,jd,opp,dt,status) values(?,?,'Engineer','Grid','3','2026-01-01','1')", n(cid), n(inst));
        // Two drives for the one corporate, so the drive count on its rows is 2.
        for (String d : new String[]{"CAMPUS", "POOL"})
            q("insert into trueguide.tjobdrivetbl(corpoid,sectorid,drivename,drivedate,instid) values(?,?,?,'2026-02-01',?)", n(cid), n(sec), d, n(inst));
        q("insert into trueguide.projectstbl(instid,nature) values(?,?)", n(inst), "Solar " + u);
        String act = q("insert into trueguide.tactivitytbl(instid,activityhead) values(?,?) returning actid", n(inst), "Mock Interview " + u);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Activities dated today and 3, 20 and 60 days back; the checks below expect 1, 2 and 4 on
        // the activity's row and 1, 2 and 3 in the summary.
        for (int ago : new int[]{0, 3, 20, 60}) {
            // 86400000 ms is one day, so ago days before now, formatted as yyyy-MM-dd.
            String d = day.format(new Date(System.currentTimeMillis() - 86400000L * ago));
            q("insert into trueguide.tdailyactivities(actid,instid,dt,postedon) values(?,?,?,?)", n(act), n(inst), d, d);
        }
        // an activity of another institution today
        String other = q("insert into trueguide.pinsttbl(instname,type,expiry,status) values('Other','1','2099-12-31',1) returning instid");
        String oact = q("insert into trueguide.tactivitytbl(instid,activityhead) values(?,'Seminar') returning actid", n(other));
        q("insert into trueguide.tdailyactivities(actid,instid,dt,postedon) values(?,?,?,?)", n(oact), n(other), day.format(new Date()), day.format(new Date()));
        allumini_welcome_new a = reach(allumini_welcome_new.class, "Alumni");
        click(a, "jButton4");
        // placement.html is read from ./concepts_reports under the working directory, not from the
        // report path.
        String html = read("./concepts_reports", "placement.html");
        // The sector row and the status row show the same three counts, since the one corporate
        // belongs to both.
        assertTrue(html, html.contains("<tr><td>Energy " + u + "</td><td>1</td><td>1</td><td>2</td>"));
        assertTrue(html, html.contains("<tr><td>Listed " + u + "</td><td>1</td><td>1</td><td>2</td>"));
        // Each header appears exactly once, so the report is not repeated.
        assertEquals(html, 1, html.split("<th>Sectors</th>", -1).length - 1);
        assertEquals(html, 1, html.split("<th>Status</th>", -1).length - 1);
        assertTrue(html, html.contains("<tr><td>Solar " + u + "</td><td>1</td></tr>"));
        // No count for projects guided is inserted, so that heading must not appear.
        assertFalse(html, html.contains("Projects Guided"));
        assertTrue(html, html.contains("<tr><td>Mock Interview " + u + "</td><td>1</td><td>2</td><td>4"));
        // the summary row counts the institution's own activities of today, the week and the month
        assertTrue(html, html.contains("<th>Monthly Activities</th>"));
        // Summary counts: 1 today, 2 within the week and 3 within the month, from this
        // institution's own activities.
        assertTrue(html, html.contains("<tr><td>1</td><td>2</td><td>3</td></tr>"));
    }

    // A login-id search lists the login's two enrolments (roll 1 active, roll 2 inactive); stepping
    // through them shows the login's name and user id and each enrolment's own status on the hostel
    // details and the hostel fees.
    @Test
    public void stepping_through_a_logins_enrolments_shows_its_name_and_each_status() throws Exception {
        String cls = klass("Class 5", "0");
        // A 2025 batch holds the second enrolment.
        String b2025 = q("insert into trueguide.tbatchtbl(year,instid,status,prevbatch) values('2025',?,1,'0') returning batchid", n(inst));
        String su = q("insert into trueguide.tusertbl(usrname,mobno,password,contactno) values(?,?,'x','9811') returning usrid", "Asha " + u, "s" + u);
        // Roll 1 with status 1 in the 2026 batch, and roll 2 with status 0 in the 2025 batch, both
        // for the same login.
        for (Object[] r : new Object[][]{{batch, "1", 1}, {b2025, "2", 0}})
            q("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,batch,ctype,secdesc,rollno,status) values(?,?,?,?,'2026','0','A',?,?)",
                    n(su), n(inst), n(cls), n((String) r[0]), r[1], r[2]);
        New_Student_Hostel_Control_Panel p = reach(New_Student_Hostel_Control_Panel.class, "Hostel Student Panel", "Student Hostel Control Panel");
        click(p, "jButton17");
        // Picks the batch by its shown text, not by index.
        HostelTest.choose((JComboBox) f(p, "jComboBox4"), "2026- LATEST BATCH");
        ((JTextComponent) f(p, "jTextField1")).setText("s" + u);
        click(p, "jButton1");
        // Both enrolments of the login must be listed, the inactive one included.
        assertEquals(2, ((JTable) f(p, "jTable1")).getRowCount());
        // bulk operation on the listing, back to the hostel student panel
        click(p, "jButton5");

        // the hostel details: the hostel fees screen's back arrow
        mouse(reach(New_Student_Hostel_Fees_Payment_Details.class, "Hostel Student Panel", "Student Hostel Fees"), "jLabel5");
        // The back arrow of the hostel fees screen leads to the hostel details screen.
        New_Student_Hostel_Details d = Dialogs.showing(New_Student_Hostel_Details.class);
        // Trace: the first jLabel28 click shows roll 1, a second shows roll 2, a third stays on
        // roll 2 as the last one, and jLabel27 goes back to roll 1 and stays there on a second
        // click.
        String[][] steps = {{"jLabel28", "1", "Active"}, {"jLabel28", "2", "InActive"}, {"jLabel28", "2", "InActive"}, {"jLabel27", "1", "Active"}, {"jLabel27", "1", "Active"}};
        for (String[] st : steps) {
            mouse(d, st[0]);
            // A step may open a new frame, so the screen is looked up again before its labels are
            // read.
            d = Dialogs.showing(New_Student_Hostel_Details.class);
            // The name, user id, roll and status come from jLabel23, jLabel33, jLabel32 and
            // jLabel35, in that order.
            assertEquals("Asha " + u + " " + su + " " + st[1] + " " + st[2],
                    text(d, "jLabel23") + " " + text(d, "jLabel33") + " " + text(d, "jLabel32") + " " + text(d, "jLabel35"));
        }

        // Searches and runs the bulk operation again so the fees screen is reached with the
        // listing of the same login.
        click(p, "jButton1");
        click(p, "jButton5");
        New_Student_Hostel_Fees_Payment_Details h = reach(New_Student_Hostel_Fees_Payment_Details.class, "Hostel Student Panel", "Student Hostel Fees");
        for (String[] st : new String[][]{{"jLabel28", "1", "Active"}, {"jLabel28", "2", "InActive"}, {"jLabel28", "2", "InActive"}, {"jLabel27", "1", "Active"}}) {
            mouse(h, st[0]);
            h = Dialogs.showing(New_Student_Hostel_Fees_Payment_Details.class);
            assertEquals("Asha " + u + " " + su + " " + st[1] + " " + st[2],
                    text(h, "jLabel23") + " " + text(h, "jLabel33") + " " + text(h, "jLabel32") + " " + text(h, "jLabel35"));
        }
    }

    // A login in Class 5 A (roll 1, one class attended) and, the year before, in Class 6 B (roll 1,
    // three attended), listed for a bulk operation: each enrolment stepped to reports its own class.
    @Test
    public void stepping_to_an_enrolment_of_another_class_reports_its_attendance() throws Exception {
        // Class 5 A has one attended class and Class 6 B has three, so the attended count tells
        // which enrolment's report was written.
        New_Student_Attendance_Performance_Individual a = enrolments();
        for (String attended : new String[]{"1", "3"}) {
            mouse(a, "jLabel10");
            click(a, "jButton4");
            String html = read(admin.ReportsObj.filepath, "student_attendence_performance.html");
            // Every attendance row has status 1, so the held and attended counts for Maths are
            // equal.
            assertTrue(html, html.contains("<td>Maths</td><td>" + attended + "</td><td>" + attended + "</td>"));
        }
    }

    // the same enrolments: each step shows the login's name and the enrolment's class and section
    @Test
    public void stepping_to_an_enrolment_shows_its_name_class_and_section() throws Exception {
        New_Student_Attendance_Performance_Individual a = enrolments();
        for (String[] e : new String[][]{{"Class 5", "A"}, {"Class 6", "B"}}) {
            mouse(a, "jLabel10");
            assertEquals("Asha " + u, text(a, "jLabel2"));
            assertEquals(e[0], text(a, "jLabel4"));
            assertEquals(e[1], text(a, "jLabel5"));
        }
    }

    // the same enrolments on MARKS CARDS: each step shows the login's name and the enrolment's class and section
    @Test
    public void stepping_the_marks_cards_to_an_enrolment_shows_its_name_class_and_section() throws Exception {
        // The attendance screen is closed, and its marks cards menu item is found on the hostel
        // student panel that is still showing.
        enrolments().dispose();
        menu(Dialogs.showing(New_Hostel_Stud_Panel.class), "MARKS CARDS").doClick();
        New_Exam_Performance_Report m = Dialogs.showing(New_Exam_Performance_Report.class);
        for (String[] e : new String[][]{{"Class 5", "A"}, {"Class 6", "B"}}) {
            mouse(m, "jLabel27");
            // jLabel2, jLabel10 and jLabel12 give the name, the class and the section of the
            // enrolment stepped to.
            assertEquals("Asha " + u + " " + e[0] + " " + e[1], text(m, "jLabel2") + " " + text(m, "jLabel10") + " " + text(m, "jLabel12"));
        }
        m.dispose();
    }

    /**
     * Builds one login with two enrolments, then lists it and opens the attendance report screen
     * from the hostel student panel.
     */
    New_Student_Attendance_Performance_Individual enrolments() throws Exception {
        String b2025 = q("insert into trueguide.tbatchtbl(year,instid,status,prevbatch) values('2025',?,1,'0') returning batchid", n(inst));
        String su = q("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'x') returning usrid", "Asha " + u, "s" + u);
        // Class 5 in the 2026 batch, section A, with 1 class attended; Class 6 in the 2025 batch,
        // section B, with 3 attended.
        for (Object[] e : new Object[][]{{klass("Class 5", "0"), batch, "A", 1}, {klass("Class 6", "0"), b2025, "B", 3}}) {
            int cls = n((String) e[0]), b = n((String) e[1]);
            // Both rows store batch '2026' and roll 1, so only the class, section and batchid tell
            // them apart.
            String st = q("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,batch,ctype,secdesc,rollno,status) values(?,?,?,?,'2026','0',?,'1',1) returning studid",
                    n(su), n(inst), cls, b, e[2]);
            String sub = q("insert into trueguide.psubtbl(subname,classid) values('Maths',?) returning subid", cls);
            // One timetable row and one present mark per attended day, dated 2026-07-01 onward;
            // the single-digit day keeps e[3] at nine or fewer.
            for (int d = 0; d < (int) e[3]; d++) {
                String tt = q("insert into trueguide.ttimetbl(instid,batchid,classid,secdesc,subid) values(?,?,?,?,?) returning timetblid", n(inst), b, cls, e[2], n(sub));
                q("insert into trueguide.tattendencetbl(timetblid,studid,usrid,attdate,status) values(?,?,?,?,'1')", n(tt), n(st), n(su), "2026-07-0" + (d + 1));
            }
        }
        New_Student_Hostel_Control_Panel p = reach(New_Student_Hostel_Control_Panel.class, "Hostel Student Panel", "Student Hostel Control Panel");
        click(p, "jButton17");
        HostelTest.choose((JComboBox) f(p, "jComboBox4"), "2026- LATEST BATCH");
        ((JTextComponent) f(p, "jTextField1")).setText("s" + u);
        click(p, "jButton1");
        click(p, "jButton5");
        // The bulk operation leaves the hostel student panel showing, and its menu opens the
        // attendance report.
        menu(Dialogs.showing(New_Hostel_Stud_Panel.class), "ATTENDENCE REPORT").doClick();
        return Dialogs.showing(New_Student_Attendance_Performance_Individual.class);
    }

    // After a subject-wise report of one class, the class is changed to one whose attendance is taken
    // daily: its report counts all the section's classes, not those of the other class's subject.
    @Test
    public void attendance_report_takes_the_attendance_type_of_the_class_picked() throws Exception {
        // Daily takes attendance daily ("1") and Subjects by subject ("0"); both get section A in
        // the 2026 batch.
        String byday = klass("Daily " + u, "1"), bysub = klass("Subjects " + u, "0");
        // Maths belongs only to the subject-wise class, so it must not appear in the daily class's
        // report.
        q("insert into trueguide.psubtbl(subname,classid) values('Maths',?)", n(bysub));
        String[] asha = student("Asha", byday, "1");
        String hist = q("insert into trueguide.psubtbl(subname,classid) values('History',?) returning subid", n(byday));
        // One class present and one absent, so the report should show 2 held and 1 attended.
        for (String[] d : new String[][]{{"2026-07-01", "1"}, {"2026-07-02", "0"}}) {
            String tt = q("insert into trueguide.ttimetbl(instid,batchid,classid,secdesc,subid) values(?,?,?,'A',?) returning timetblid", n(inst), n(batch), n(byday), n(hist));
            q("insert into trueguide.tattendencetbl(timetblid,studid,usrid,attdate,status) values(?,?,?,?,?)", n(tt), n(asha[1]), n(asha[0]), d[0], d[1]);
        }
        New_Student_Attendance_Reports r = reach(New_Student_Attendance_Reports.class, "Student Reports", "Student Attendance Reports");
        click(r, "jButton17");
        pick(r, "jComboBox6", 1);
        click(r, "jButton6");
        JComboBox classes = (JComboBox) f(r, "jComboBox1");
        // Found by name prefix; an index left at -1 would make setSelectedIndex throw
        // IllegalArgumentException.
        int sub = -1, daily = -1;
        for (int i = 0; i < classes.getItemCount(); i++) {
            if (classes.getItemAt(i).toString().startsWith("Subjects " + u)) sub = i;
            if (classes.getItemAt(i).toString().startsWith("Daily " + u)) daily = i;
        }
        classes.setSelectedIndex(sub);
        click(r, "jButton7");
        pick(r, "jComboBox2", 1);
        click(r, "jButton1");
        pick(r, "jComboBox3", 1);
        click(r, "jButton9");
        // The subject-wise class has no attendance rows, so its report ends with this message.
        assertEquals("No data found returning", Dialogs.last());
        classes.setSelectedIndex(daily);
        // Picking index 0 and then 1 makes the second pick a real change of selection after the
        // class was changed.
        pick(r, "jComboBox2", 0);
        pick(r, "jComboBox2", 1);
        click(r, "jButton9");
        String html = read(admin.ReportsObj.filepath, "students_attendence_report.html");
        // Row for roll 1, Asha: 2 classes held, 1 attended.
        assertTrue(html, html.contains("<td>1</td><td>Asha</td><td>2</td><td>1</td>"));
        assertFalse(html, html.contains("Maths"));
    }
}
