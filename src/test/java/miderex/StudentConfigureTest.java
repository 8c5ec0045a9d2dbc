/*
 * Drives the student configuration and scholarship disbursal screens against the database. Each
 * test builds a fresh school in @Before, sets the shared global object g the way the control panel
 * would, then clicks and fills Swing fields by name. It checks the last dialog message and the
 * rows written. The click, type, choose and f helpers come from StudentsAfterMenuTest by static
 * import, and Dialogs supplies SQL, unique suffixes, captured dialogs and the screen now showing.
 * Because g is a single static object also used by other test classes, @After resets the flags
 * these tests set.
 */
package miderex;

import static miderex.StudentsAfterMenuTest.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;

// A student admitted and configured, the parent loaded and linked, their logins sent by SMS
// and notification (New_Student_Configure); a scholarship paid towards the fees in parts
// (New_Student_Disburse_Scholarship).
public class StudentConfigureTest {

    /**
     * The program's global state object, reached through the login screen's admin instance; every
     * screen and test reads and writes this same object, so a value left here carries into the
     * next test.
     */
    static TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
    /**
     * Ids are kept as strings because Dialogs.sql returns its single result as text; u makes every
     * name, login and contact number unique to this test.
     */
    String u, inst, batch, cls, stud, studusr, parent, parentusr;

    // a school with a batch, class section A, a student (roll 1, login s<u>/secret1) and her parent (p<u>/psecret)
    @Before
    public void school() throws Exception {
        // Windows of earlier tests are hidden so that looking up the screen now showing finds only
        // the ones this test opens.
        for (Frame fr : Frame.getFrames()) fr.setVisible(false);
        u = Dialogs.unique();
        // clerk returns the clerk's user id first and the institution id second, and both are
        // copied into g as a signed-in clerk would have them.
        String[] ids = Dialogs.clerk("k8" + u, "pw", "School " + u);
        inst = ids[1];
        g.userid = ids[0];
        g.instid = inst;
        g.inst_name = "School " + u;
        batch = sql("insert into trueguide.tbatchtbl(instid,status,year,srno) values(?,1,'2026-27',1) returning batchid", inst);
        cls = sql("insert into trueguide.pclasstbl(classname) values(?) returning classid", "Class" + u);
        sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,op) values(?,?,?,'0','1')", inst, cls, batch);
        sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", inst, batch, cls);
        // The student's login id is s<u> and her contact 9<u>; the send-login tests later expect
        // exactly these in the SMS text.
        studusr = sql("insert into trueguide.tusertbl(usrname,mobno,password,contactno) values(?,?,'secret1',?) returning usrid", "Ann " + u, "s" + u, "9" + u);
        stud = student(studusr, "1");
        parentusr = sql("insert into trueguide.tusertbl(usrname,mobno,password,contactno) values(?,?,'psecret',?) returning usrid", "Pa " + u, "p" + u, "8" + u);
        parent = sql("insert into trueguide.tparenttbl(usrid,status) values(?,1) returning parentid", parentusr);
        // The link row carries the student's login as its mobno, tying Ann to this parent for the
        // load and link tests.
        sql("insert into trueguide.tparentstudtbl(parentid,usrid,mobno,status) values(?,?,?,1)", parent, studusr, "s" + u);
        // No link target is pending at the start, so jCheckBox5 in a test is the only thing that
        // sets merge_parent.
        g.merge_parent = false;
        g.prev_batch_cur = "0";
    }

    // the fee screen's and control panel's choices are not left to the next test class
    @After
    public void done() {
        g.from_feature = "";
        g.details_rcvd = false;
        g.Operation = "";
        g.merge_parent = false;
    }

    // fixture SQL with ids bound as integers; mobile numbers (10 digits) stay text
    static String sql(String q, Object... p) throws Exception {
        // A string of one to nine digits is bound as an Integer, always within int range, so "123"
        // goes in as 123; "s123" or a ten-digit contact stays text. The caller's argument array is
        // rewritten in place.
        for (int i = 0; i < p.length; i++) if (p[i] instanceof String && ((String) p[i]).matches("\\d{1,9}")) p[i] = Integer.valueOf((String) p[i]);
        return Dialogs.sql(q, p);
    }

    /**
     * q is a table name followed by its where clause; the count comes back as text, e.g. "1".
     */
    static String count(String q, Object... p) throws Exception {
        return sql("select count(*) from trueguide." + q, p);
    }

    /**
     * Puts the user into section A of this class and batch, active and admitted; the roll number
     * string is bound as an integer by sql, and the new studid is returned.
     */
    String student(String usr, String roll) throws Exception {
        return sql("insert into trueguide.tstudenttbl(usrid,instid,batchid,classid,ctype,status,secdesc,rollno,admstat) values(?,?,?,?,'0',1,'A',?,'1') returning studid",
                usr, inst, batch, cls, roll);
    }

    // the screen in Create, as the control panel's Create Student opens it for the class chosen there
    // (of the deployed batch)
    New_Student_Configure create() throws Exception {
        // The batch is made active before the panel is built, since the steps below take the first
        // real entry of the panel's batch list.
        sql("update trueguide.tbatchtbl set active=1 where batchid=?", batch);
        g.dep_op = "";
        // The panel reads its institution choices from these lists; only this school is offered,
        // and the batch list starts empty.
        g.batchid_lst = new java.util.ArrayList();
        g.instid_lst = new java.util.ArrayList(java.util.List.of(inst));
        g.inst_name_lst = new java.util.ArrayList(java.util.List.of("School " + u));
        New_Student_Hostel_Control_Panel p = new New_Student_Hostel_Control_Panel();
        p.setVisible(true);
        // jButton17 and entry 1 of jComboBox4 choose the batch, jButton6 and entry 1 of jComboBox1
        // choose the class, and jButton10 is Create Student.
        click(p, "jButton17");
        choose(p, "jComboBox4", 1);
        click(p, "jButton6");
        choose(p, "jComboBox1", 1);
        click(p, "jButton10");
        New_Student_Configure c = Dialogs.showing(New_Student_Configure.class);
        // The panel sets Operation to Create before opening the form, and the form's save branch
        // depends on it.
        assertEquals("Create", g.Operation);
        return c;
    }

    // the admission form filled: name, contact, admission date, section A, roll, confirmed, active
    void admission(New_Student_Configure c, String name, String contact, String roll) throws Exception {
        type(c, "jTextField6", name);
        type(c, "jTextField9", contact);
        ((com.toedter.calendar.JDateChooser) f(c, "jDateChooser1")).setDate(new java.util.Date());
        // Entry 1 of jComboBox7 is section A, the only section of the class; entries 1 of
        // jComboBox2 and jComboBox3 mark the admission confirmed and the student active.
        choose(c, "jComboBox7", 1);
        type(c, "jTextField33", roll);
        choose(c, "jComboBox2", 1);
        choose(c, "jComboBox3", 1);
    }

    // the screen in Edit for a student chosen in the control panel, as that panel sets her
    New_Student_Configure edit(String usr, String studid, String name, String mob) throws Exception {
        // Every value the control panel would set for a chosen student is set here before the
        // screen is built, because the form shows the student's name as soon as it is constructed.
        g.Operation = "Edit";
        g.search_stud_by = "Class";
        g.ctrl_userid = usr;
        g.studid_ctrlpnl = studid;
        g.ctrl_user_name = name;
        g.ctrl_password = "secret1";
        g.ctrl_panel_mobno = mob;
        g.ctrl_student_contact_no = "9" + u;
        g.rollno_ctrlpnl = "1";
        // The section is given with its batch year in parentheses, in the same form the panel
        // lists sections.
        g.secdesc_ctrlpnl = "A(2026-27)";
        g.classid_search = cls;
        g.classname_search = "Class" + u;
        g.batch_id = batch;
        g.class_type_cur = "0";
        // This admission date is the one the edit test later finds saved on the student row.
        g.adm_date = "2026-06-01";
        g.ctrl_stud_adm_status = "1";
        g.ctrl_status = "1";
        g.stud_address = "NA";
        New_Student_Configure c = new New_Student_Configure();
        c.setVisible(true);
        return c;
    }

    String text(Object o, String field) throws Exception {
        return ((JTextComponent) f(o, field)).getText();
    }

    // the student gets a login (her contact number, a new password) that signs in, and a place in the class
    @Test
    public void admit_a_new_student() throws Exception {
        New_Student_Configure c = create();
        admission(c, "Ravi " + u, "7" + u, "7");
        // jTextField29 holds the caste, saved to tstudinfotbl.
        type(c, "jTextField29", "GM");
        click(c, "jButton2");
        assertEquals("Student created successfully!! Now u can create paerent if needed", Dialogs.last());
        // For a new student the login id shown is her contact number, and jTextField5 shows the
        // password made for her; the lookup below proves that pair signs in as her.
        assertEquals("7" + u, text(c, "jTextField2"));
        String usr = sql("select usrid from trueguide.tusertbl where mobno=? and password=? and usrname=?", "7" + u, text(c, "jTextField5"), "Ravi " + u);
        assertNotNull(usr);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals("1", count("tstudenttbl where usrid=? and instid=? and batchid=? and classid=? and secdesc='A' and rollno='7' and status=1 and admstat='1' and admdate=?",
                usr, inst, batch, cls, today));
        assertEquals("GM", sql("select caste from trueguide.tstudinfotbl where usrid=? and instid=?", usr, inst));
        javax.swing.JLabel back = f(c, "jLabel1");
        // The back control is a label, so a MOUSE_CLICKED event is dispatched to it directly;
        // invokeAndWait then drains the event queue so that the panel it opens is showing before
        // the check.
        back.dispatchEvent(new java.awt.event.MouseEvent(back, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        java.awt.EventQueue.invokeAndWait(() -> { });
        assertNotNull(Dialogs.showing(New_Student_Hostel_Control_Panel.class));
    }

    // the mother's contact typed on the form is stored with the new student's login
    @Test
    public void the_mothers_contact_is_saved_with_a_new_student() throws Exception {
        New_Student_Configure c = create();
        admission(c, "Ravi " + u, "7" + u, "7");
        // jTextField22 is the mother's contact, stored as mcontact on the new student's user row.
        type(c, "jTextField22", "6" + u);
        click(c, "jButton2");
        assertEquals("Student created successfully!! Now u can create paerent if needed", Dialogs.last());
        assertEquals("6" + u, sql("select mcontact from trueguide.tusertbl where mobno=? and usrname=?", "7" + u, "Ravi " + u));
    }

    // a login that already exists is admitted with its password; no second login is made
    @Test
    public void admit_an_existing_user() throws Exception {
        String old = sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'oldpass1') returning usrid", "Old " + u, "o" + u);
        New_Student_Configure c = create();
        // Name and contact are left blank, since the student comes from an existing login;
        // jCheckBox1 switches the form to take a login id and password instead.
        admission(c, "", "", "5");
        click(c, "jCheckBox1");
        type(c, "jTextField2", "o" + u);
        type(c, "jTextField5", "oldpass1");
        click(c, "jButton2");
        assertEquals("Student created successfully!! Now u can create paerent if needed", Dialogs.last());
        assertEquals("1", count("tstudenttbl where usrid=? and classid=? and rollno='5'", old, cls));
        // Still one user with that login after admission, so the existing row was reused.
        assertEquals("1", count("tusertbl where mobno=?", "o" + u));
    }

    @Test
    public void a_roll_number_taken_in_the_section_is_refused() throws Exception {
        // Roll 1 is already Ann's in section A, so the save is refused before any login is made,
        // which the zero count proves.
        New_Student_Configure c = create();
        admission(c, "Ravi " + u, "7" + u, "1");
        click(c, "jButton2");
        assertEquals("Student with this roll no already exists!!", Dialogs.last());
        assertEquals("0", count("tusertbl where mobno=?", "7" + u));
    }

    @Test
    public void edit_a_students_details() throws Exception {
        New_Student_Configure c = edit(studusr, stud, "Ann " + u, "s" + u);
        assertEquals("Ann " + u, text(c, "jTextField6"));
        // Name, street and roll change; the password field is untouched, and the check below shows
        // the stored password stays secret1.
        type(c, "jTextField6", "Anne " + u);
        type(c, "jTextField12", "Hill Road");
        type(c, "jTextField33", "3");
        click(c, "jButton2");
        assertEquals("Information updated successfully", Dialogs.last());
        assertEquals("Anne " + u + " Hill Road secret1", sql("select usrname||' '||street||' '||password from trueguide.tusertbl where usrid=?", studusr));
        // The admission date saved comes from g.adm_date set in edit().
        assertEquals("3 2026-06-01", sql("select rollno||' '||admdate from trueguide.tstudenttbl where studid=?", stud));
    }

    @Test
    public void send_the_students_login_by_sms_and_notification() throws Exception {
        New_Student_Configure c = edit(studusr, stud, "Ann " + u, "s" + u);
        // jButton5 sends the student's login; the SMS text starts with
        // LoginId:s<u>Password:secret1, and one notification row is made for her class, section
        // and batch.
        click(c, "jButton5");
        assertEquals("Notification Sent Successfully!!!!!", Dialogs.last());
        // The ::text cast makes the id, bound as an integer by sql, compare as text with ntouid.
        assertTrue(sql("select message from trueguide.tsmstbl where ntouid=?::text and nto='student' and instid=?", studusr, inst).startsWith("LoginId:s" + u + "Password:secret1"));
        assertEquals("1", count("tacademicnotificationtbl where ntouid=? and ntorole='student' and classid=? and secdesc='A' and batchid=?", studusr, cls, batch));
    }

    @Test
    public void load_the_parent_and_send_the_parents_login() throws Exception {
        New_Student_Configure c = edit(studusr, stud, "Ann " + u, "s" + u);
        // jButton10 loads the linked parent into jTextField7 (name) and jTextField1 (login);
        // jButton6 then sends that login.
        click(c, "jButton10");
        assertEquals("Pa " + u, text(c, "jTextField7"));
        assertEquals("p" + u, text(c, "jTextField1"));
        click(c, "jButton6");
        assertEquals("Notification Sent Successfully!!!!!", Dialogs.last());
        assertTrue(sql("select message from trueguide.tsmstbl where ntouid=?::text and nto='parent'", parentusr).startsWith("LoginId:p" + u + "Password:psecret"));
        assertEquals("1", count("tacademicnotificationtbl where ntouid=? and ntorole='parent'", parentusr));
    }

    // Ann's parent chosen to link, then Bob's parent merged into hers: Bob is hers, his own parent gone
    @Test
    public void link_a_parent_to_another_student() throws Exception {
        String bob = sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'secret1') returning usrid", "Bob " + u, "b" + u);
        String bobstud = student(bob, "2");
        String pbu = sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'pw') returning usrid", "Pb " + u, "q" + u);
        String pb = sql("insert into trueguide.tparenttbl(usrid,status) values(?,1) returning parentid", pbu);
        sql("insert into trueguide.tparentstudtbl(parentid,usrid,mobno,status) values(?,?,?,1)", pb, bob, "b" + u);
        New_Student_Configure a = edit(studusr, stud, "Ann " + u, "s" + u);
        click(a, "jButton10");
        // Ticking jCheckBox5 on Ann's form marks her parent as the one to merge into, held in
        // g.merge_parent across screens.
        click(a, "jCheckBox5");
        assertTrue(g.merge_parent);
        New_Student_Configure b = edit(bob, bobstud, "Bob " + u, "b" + u);
        click(b, "jButton10");
        assertEquals("Pb " + u, text(b, "jTextField7"));
        // jButton12 links: Bob's link row now names Ann's parent, Bob's old parent row is deleted,
        // and his form shows her parent's name.
        click(b, "jButton12");
        // Looked for among all captured messages rather than the last one, so dialogs that follow
        // do not matter.
        assertTrue(Dialogs.messages.contains("Parent linked successfully!!!"));
        assertEquals(parent, sql("select parentid from trueguide.tparentstudtbl where usrid=?", bob));
        assertEquals("0", count("tparenttbl where parentid=?", pb));
        assertEquals("Pa " + u, text(b, "jTextField7"));
    }

    // Ann's admission fees account (10000, 2000 paid: Tuition 6000 of which 2000 paid, Library 4000) on
    // the profile she is bound to, and her sanctioned scholarship of 5000 (cheque CH1); Ann chosen as the
    // control panel chooses her, the scholarship chosen on her scholarship details and disbursed
    // (whole: an account of Library 4000 alone, nothing paid)
    New_Student_Disburse_Scholarship disbursal(boolean whole) throws Exception {
        String prof = sql("insert into trueguide.tfeesprofiletbl(instid,profile,ptype,status,freezstat) values(?,'Adm','1','1','1') returning profid", inst);
        sql("insert into trueguide.tstudfeesprofiletbl(studid,instid,profid,ptype) values(?,?,?,'1')", stud, inst, prof);
        // With whole false: fees 10000, paid 2000, balance 8000. With whole true: fees 4000,
        // nothing paid, balance 4000.
        String acc = sql("insert into trueguide.tstudfeestbl(studid,usrid,instid,profid,collegefees,feespaid,balance,status) values(?,?,?,?,?,?,?,'0') returning studfeesid",
                stud, studusr, inst, prof, whole ? 4000 : 10000, whole ? 0 : 2000, whole ? 4000 : 8000);
        if (!whole) sql("insert into trueguide.tstudfeestructuretbl(studfeesid,studid,instid,srno,particulars,amount,adjustedamount,remaining)"
                + " values(?,?,?,'1','Tuition',6000,2000,4000)", acc, stud, inst);
        sql("insert into trueguide.tstudfeestructuretbl(studfeesid,studid,instid,srno,particulars,amount,adjustedamount,remaining)"
                + " values(?,?,?,'2','Library',4000,0,4000)", acc, stud, inst);
        // A sanctioned scholarship of 5000, none disbursed yet, carrying cheque CH1 that the
        // payment is later booked under.
        sql("insert into trueguide.tscholarshiptbl(instid,batchid,studid,usrid,secdesc,schtype,appdate,sancstatus,sancdate,sancamount,dispamount,remamount,chqno,chqdate,bankname)"
                + " values(?,?,?,?,'A','Merit','2026-05-01','1','2026-05-20',5000,0,5000,'CH1','2026-06-01','SBI')", inst, batch, stud, studusr);
        // g holds what the control panel would have set for Ann; the three lists are emptied so
        // that shares from an earlier disbursal are not counted.
        g.studid_ctrlpnl = stud;
        g.ctrl_userid = studusr;
        g.ctrl_status = "1";
        g.selected_batchid = batch;
        g.sch_update_stat = false;
        g.transadjid_lst = new java.util.ArrayList();
        g.fstruct_paid_amount_lst = new java.util.ArrayList();
        g.fstruct_rem_amount_lst = new java.util.ArrayList();
        New_Student_Scholarship_Details s = new New_Student_Scholarship_Details();
        s.setVisible(true);
        javax.swing.JTable t = f(s, "jTable1");
        // The row is selected and also clicked, since the screen acts on the click event and not
        // on the selection alone.
        t.setRowSelectionInterval(0, 0);
        Dialogs.click_row(t, 0);
        // jButton5 disburses the chosen scholarship; the screen resolves Ann's fees account into
        // g.stud_fees_tbl_id before opening the disbursal screen.
        click(s, "jButton5");
        assertEquals(acc, g.stud_fees_tbl_id);
        return Dialogs.showing(New_Student_Disburse_Scholarship.class);
    }

    // the 5000 shared out: 4000 to Tuition, the 1000 left to Library; paid by cheque and booked
    @Test
    public void pay_the_fees_from_a_scholarship_in_parts() throws Exception {
        New_Student_Disburse_Scholarship d = disbursal(false);
        // The amount offered is the 5000 still left on the scholarship.
        assertEquals("5000", text(d, "jTextField1"));
        javax.swing.JTable t = f(d, "jTable1");
        Dialogs.click_row(t, 0);
        // Tuition is offered min(4000 remaining, 5000 left) = 4000; after jButton8 assigns it,
        // Library is offered min(4000, 5000 - 4000) = 1000.
        assertEquals("4000", text(d, "jTextField10"));
        click(d, "jButton8");
        Dialogs.click_row(t, 1);
        assertEquals("1000", text(d, "jTextField10"));
        click(d, "jButton8");
        // jButton3 submits the shared-out part payment.
        click(d, "jButton3");
        assertEquals("Transaction Successfull", Dialogs.last());
        String acc = g.stud_fees_tbl_id;
        assertEquals("1", count("tstudfeestranstbl where studid=? and feespaid=5000 and mode='Cheque' and checkno='CH1' and scholarship='Yes' and scholid=? and msfid is null",
                stud, g.disperse_scholarship_id_cur));
        // Paid 2000 + 5000 = 7000, and the balance is 8000 - 5000 = 3000; Tuition is fully
        // adjusted (6000, 0 remaining) and Library gets 1000 (3000 remaining).
        assertEquals("7000 3000", sql("select feespaid||' '||balance from trueguide.tstudfeestbl where studfeesid=?", acc));
        assertEquals("6000 0", sql("select adjustedamount||' '||remaining from trueguide.tstudfeestructuretbl where studfeesid=? and particulars='Tuition'", acc));
        assertEquals("1000 3000", sql("select adjustedamount||' '||remaining from trueguide.tstudfeestructuretbl where studfeesid=? and particulars='Library'", acc));
        // The whole 5000 is disbursed with nothing left on the scholarship, one cash book entry of
        // 5000 is made, and the screen returns to the scholarship details.
        assertEquals("5000 0", sql("select dispamount||' '||remamount from trueguide.tscholarshiptbl where schid=?", g.disperse_scholarship_id_cur));
        assertEquals("5000", sql("select amount from trueguide.tcashbooktbl where instid=?", inst));
        assertNotNull(Dialogs.showing(New_Student_Scholarship_Details.class));
    }

    // undoing the 4000 given to Tuition (2000 paid before) gives back just the 4000
    @Test
    public void undoing_a_share_returns_only_that_share_to_the_part_balance() throws Exception {
        New_Student_Disburse_Scholarship d = disbursal(false);
        javax.swing.JTable t = f(d, "jTable1");
        Dialogs.click_row(t, 0);
        click(d, "jButton8");
        // After 4000 goes to Tuition, 5000 - 4000 = 1000 is left; clicking the same row again
        // takes the share back, so all 5000 is free again.
        assertEquals("1000", g.part_balance);
        Dialogs.click_row(t, 0);
        assertEquals("5000", g.part_balance);
        // Column 3 of the Tuition row shows its 2000 paid before, not 2000 + 4000.
        assertEquals("2000", t.getValueAt(0, 3));
    }

    // the part payment goes in only once the whole amount is shared out
    @Test
    public void a_part_payment_not_fully_shared_out_cannot_be_submitted() throws Exception {
        New_Student_Disburse_Scholarship d = disbursal(false);
        Dialogs.click_row((javax.swing.JTable) f(d, "jTable1"), 0);
        click(d, "jButton8");
        assertEquals("1000", g.part_balance);
        // 1000 is still unshared, so submitting writes no fee transaction.
        click(d, "jButton3");
        assertEquals("0", count("tstudfeestranstbl where studid=?", stud));
    }

    // nothing paid yet and the scholarship covers it all: the account settled in one payment
    @Test
    public void pay_the_whole_fees_from_a_scholarship() throws Exception {
        New_Student_Disburse_Scholarship d = disbursal(true);
        // Only 4000 is owed, so although 5000 is left on the scholarship, 4000 is offered.
        assertEquals("4000", text(d, "jTextField1"));
        // jButton2 pays the whole amount at once, so no per-part sharing is needed.
        click(d, "jButton2");
        assertEquals("Transaction Successfull", Dialogs.last());
        String acc = g.stud_fees_tbl_id;
        assertEquals("4000 0 1", sql("select feespaid||' '||balance||' '||status from trueguide.tstudfeestbl where studfeesid=?", acc));
        assertEquals("4000 0", sql("select adjustedamount||' '||remaining from trueguide.tstudfeestructuretbl where studfeesid=? and studid=?", acc, stud));
        assertEquals("1", count("tstudfeestranstbl where studid=? and feespaid=4000 and scholid=?", stud, g.disperse_scholarship_id_cur));
        // 4000 of the 5000 is disbursed and 1000 remains; the account count shows the payment went
        // into the existing account rather than a new one.
        assertEquals("4000 1000", sql("select dispamount||' '||remamount from trueguide.tscholarshiptbl where schid=?", g.disperse_scholarship_id_cur));
        assertEquals("1", count("tstudfeestbl where studid=?", stud));
    }
}
