package miderex;

import static miderex.StudentsAfterMenuTest.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.text.SimpleDateFormat;
import javax.swing.JComboBox;
import javax.swing.JTable;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;

// Values that one screen chooses and the next reads: the cash and bank book's period, account and
// deposit choices; the fee profile type and class; the scholarship chosen for disbursal; the student's
// record and institution chosen for the credit entries; a unit's payer and demand on the income screens.
public class HandedOverFinanceTest {

    static TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
    String u, inst;

    // a clerk's institution, chosen as the institution list chooses it; the dashboard showing
    @Before
    public void institution() throws Exception {
        javax.swing.SwingUtilities.invokeAndWait(() -> { for (java.awt.Window w : java.awt.Window.getWindows()) if (w != javax.swing.JOptionPane.getRootFrame()) w.dispose(); });
        u = Dialogs.unique();
        String[] ids = Dialogs.clerk("h" + u, "pw", "School " + u);
        inst = ids[1];
        g.userid = ids[0];
        g.instid = inst;
        g.inst_name = "School " + u;
        g.inst_cid_cur = "-1";
        g.batchid_lst = new java.util.ArrayList();
        new Welcome_New().setVisible(true);
    }

    @After
    public void close() throws Exception {
        javax.swing.SwingUtilities.invokeAndWait(() -> { for (java.awt.Window w : java.awt.Window.getWindows()) if (w != javax.swing.JOptionPane.getRootFrame()) w.dispose(); });
    }

    static void choose(JComboBox c, String item) {
        HostelTest.choose(c, item);
    }

    static java.util.Date day(String d) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd").parse(d);
    }

    // the dashboard's hub of that title
    <T extends Frame> T hub(String button, Class<T> type) {
        button(Dialogs.showing(Welcome_New.class).buttons, button);
        return Dialogs.showing(type);
    }

    // the institution's bank SBI with its accounts A1 and A2
    void bank() throws Exception {
        String b = sql("insert into trueguide.tinstbanktbl(instid,bankname) values(?,'SBI') returning instbnkid", inst);
        sql("insert into trueguide.tinstbankdetailstbl(instbnkid,instid,accntno,ifsccode) values(?,?,'A1','IF1'),(?,?,'A2','IF2')", b, inst, b, inst);
    }

    static String table(JTable t) {
        String all = "";
        for (int r = 0; r < t.getRowCount(); r++) for (int c = 0; c < t.getColumnCount(); c++) all += t.getValueAt(r, c) + "|";
        return all;
    }

    // cash of 1000 on the book deposited into SBI A2: 1500 is over the balance and refused, 400 goes in
    @Test
    public void cash_on_the_book_deposited_into_a_bank_account() throws Exception {
        bank();
        String b = sql("insert into trueguide.tbatchtbl(instid,status,year,srno) values(?,1,'2026-27',1) returning batchid", inst);
        New_Cash_And_Bank_Book book = hub("Cash And Bank Book", New_Cash_And_Bank_Book.class);
        choose(book.batch, "2026-27");
        choose(book.account, "Cash");
        book.balance.setText("1000");
        choose(book.to, "Internal Bank");
        button(book.buttons, "Deposits");
        New_Deposite_Managemet d = Dialogs.showing(New_Deposite_Managemet.class);
        assertEquals("Max Deposite Amount:1000", ((javax.swing.JLabel) f(d, "jLabel13")).getText());
        assertEquals("2026-27", ((javax.swing.JLabel) f(d, "jLabel4")).getText());
        ((com.toedter.calendar.JDateChooser) f(d, "jDateChooser5")).setDate(day("2026-12-05"));
        choose((JComboBox) f(d, "jComboBox8"), "Bank Deposite");
        choose((JComboBox) f(d, "jComboBox3"), "SBI");
        choose((JComboBox) f(d, "jComboBox5"), "A2");
        type(d, "jTextField8", "1500");
        type(d, "jTextArea1", "Week's fees");
        click(d, "jButton2");
        assertEquals("Sorry maximum deposit amount is==1000.0", Dialogs.last());
        assertEquals("0", count("tdepositetbl where instid=?", inst));
        type(d, "jTextField8", "400");
        click(d, "jButton2");
        assertEquals("Deposite done successfully!!!", Dialogs.last());
        assertEquals("1", count("tdepositetbl where instid=? and amount=400 and enttype=1 and mode='Bank Deposite' and bankname='SBI' and accountno='A2' and ifsc='IF2' and batchid=?", inst, b));
        assertEquals("1", count("tdepositetbl where instid=? and amount=400 and enttype=0 and mode='Cash'", inst));
    }

    // the bank book of SBI A1 for December: its opening balance and its two fees of the month, with
    // the payer when more info is asked; A2's fee and the cash fee stay out; Cash chosen first by mistake
    @Test
    public void bank_book_of_an_account_for_a_period() throws Exception {
        bank();
        String payer = sql("insert into trueguide.tusertbl(usrname,mobno) values('Payer Rao',?) returning usrid", "r" + u);
        String ins = "insert into trueguide.tstudfeestranstbl(usrid,instid,feespaid,enttype,lentry,transdate,remark,secdesc,mode,bankname,accountno) values(?,?,?,1,'1',?,?,'A',?,?,?)";
        sql(ins, payer, inst, 700, "2026-11-20", "Old fee", "NEFT", "SBI", "A1");
        sql(ins, payer, inst, 500, "2026-12-02", "Term fee", "NEFT", "SBI", "A1");
        sql(ins, payer, inst, 300, "2026-12-09", "Bus fee", "Cheque", "SBI", "A1");
        sql(ins, payer, inst, 900, "2026-12-03", "Other account fee", "NEFT", "SBI", "A2");
        sql(ins, payer, inst, 200, "2026-12-04", "Cash fee", "Cash", "-", "-");
        New_Cash_And_Bank_Book book = hub("Cash And Bank Book", New_Cash_And_Bank_Book.class);
        book.from.setDate(day("2026-12-01"));
        book.till.setDate(day("2026-12-31"));
        choose(book.account, "Cash");
        button(book.buttons, "Consolidated Expense Income Report");
        New_Consolidate_Expense_Income_Report r = Dialogs.showing(New_Consolidate_Expense_Income_Report.class);
        assertFalse(table(f(r, "jTable1")).contains("Term fee"));
        CashBookTest.back(r, "jLabel3");
        choose(book.account, "SBI - A1");
        book.balance.setText("1500");
        book.more_info.setSelected(true);
        button(book.buttons, "Consolidated Expense Income Report");
        r = Dialogs.showing(New_Consolidate_Expense_Income_Report.class);
        String all = table(f(r, "jTable1"));
        assertTrue(all, all.contains("Term fee Student Details:Payer Rao Class:A") && all.contains("Bus fee") && all.contains("700.00"));
        assertFalse(all, all.contains("Other account fee") || all.contains("Cash fee") || all.contains("Old fee"));
        assertEquals("SBI - A1 Balance: 1500", ((javax.swing.JLabel) f(r, "jLabel36")).getText());
    }

    // the hub's class choice: Class 6 of 2026, whose fee particulars stand; Class 5 has a profile of its own
    String classes() throws Exception {
        String b = sql("insert into trueguide.tbatchtbl(instid,status,year,srno) values(?,2,'2026',1) returning batchid", inst);
        String c5 = sql("insert into trueguide.pclasstbl(classname) values('Class 5') returning classid");
        String c6 = sql("insert into trueguide.pclasstbl(classname) values('Class 6') returning classid");
        sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,op) values(?,?,?,'0','1'),(?,?,?,'0','1')", inst, c5, b, inst, c6, b);
        sql("insert into trueguide.pfeesreceiptparticularstbl(instid,srno,particulars,classid) values(?,'1','Tuition',?)", inst, c6);
        sql("insert into trueguide.tfeesprofiletbl(instid,profile,ptype,classid,batchid,ctype,status,freezstat) values(?,'Fifth',?,?,?,'0','0','0')", inst, g.admission_fees_profile, c5, b);
        return c6 + " " + b;
    }

    // an admission profile made for Class 6 (first without a name, refused), stored as the class's
    // and listed when the class's profiles are opened again; Class 5's stays out; the back arrow
    // shows the hub again
    @Test
    public void admission_profile_of_the_class_chosen_on_the_hub() throws Exception {
        String c6 = classes();
        New_Fees_Profile_Types h = hub("Fees Profile Types", New_Fees_Profile_Types.class);
        choose(h.classes, "Class 6(2026)");
        button(h.buttons, "Admission Fees Profiles");
        New_Admission_Fees_Profiles a = Dialogs.showing(New_Admission_Fees_Profiles.class);
        click(a, "jButton5");
        assertEquals("Please provide the profile name!!", Dialogs.last());
        type(a, "jTextField3", "Sixth " + u);
        click(a, "jButton5");
        assertEquals(c6 + " 0 1", sql("select classid||' '||batchid||' '||ctype||' '||ptype from trueguide.tfeesprofiletbl where profile=?", "Sixth " + u));
        int seen = Dialogs.messages.size();
        menu(a, "ADMISSION FEES PROFILES");
        a.dispose();
        New_Fees_Profile_Types again = Dialogs.showing(New_Fees_Profile_Types.class);
        choose(again.classes, "Class 6(2026)");
        button(again.buttons, "Admission Fees Profiles");
        JComboBox p = f(Dialogs.showing(New_Admission_Fees_Profiles.class), "jComboBox1");
        assertEquals(2, p.getItemCount());
        assertEquals("Sixth " + u, p.getItemAt(1));
        assertFalse(Dialogs.messages.subList(seen, Dialogs.messages.size()).contains("Something wrong with db!!"));
        StudentControlPanelTest.back(Dialogs.showing(New_Admission_Fees_Profiles.class));
        javax.swing.SwingUtilities.invokeAndWait(() -> { });
        assertTrue(again.isShowing());
    }

    // the menu's transport profiles: a profile made there is a transport one, and the transport
    // profiles listed leave out the hostel's; the hostel item lists the hostel's, the salary item and
    // the hub's salary button after it none of them
    @Test
    public void profiles_of_the_type_the_menu_item_is_for() throws Exception {
        sql("insert into trueguide.tfeesprofiletbl(instid,profile,ptype,status,freezstat) values(?,'Block A',?,'0','0')", inst, g.hostel_fees_profile);
        Welcome_New w = Dialogs.showing(Welcome_New.class);
        menu(w, "TRANSPORT FEES PROFILES");
        New_Other_Fess_Profiles t = Dialogs.showing(New_Other_Fess_Profiles.class);
        assertEquals(1, ((JComboBox) f(t, "jComboBox1")).getItemCount());
        type(t, "jTextField3", "Route " + u);
        click(t, "jButton5");
        assertEquals(g.transport_fees_profile, sql("select ptype from trueguide.tfeesprofiletbl where profile=?", "Route " + u));
        t.dispose();
        menu(w, "HOSTEL FEES PROFILES");
        New_Other_Fess_Profiles hp = Dialogs.showing(New_Other_Fess_Profiles.class);
        assertEquals("Hostel Fees Profiles", ((javax.swing.JLabel) f(hp, "jLabel8")).getText());
        JComboBox p = f(hp, "jComboBox1");
        assertEquals(2, p.getItemCount());
        assertEquals("Block A", p.getItemAt(1));
        hp.dispose();
        menu(w, "SALARY PROFILES");
        assertEquals(1, ((JComboBox) f(Dialogs.showing(New_Other_Fess_Profiles.class), "jComboBox1")).getItemCount());
        menu(w, "HOSTEL FEES PROFILES");
        button(hub("Fees Profile Types", New_Fees_Profile_Types.class).buttons, "Salary Profiles");
        assertEquals(1, ((JComboBox) f(Dialogs.showing(New_Salary_Profiles.class), "jComboBox1")).getItemCount());
    }

    String batch, cls, usr, stud;

    // Ravi (roll 1, class 5 A of the latest batch 2026; class 4 B in 2025) chosen on the student
    // control panel, as the hostel student panel opens it; the panel for the chosen student showing
    New_Hostel_Stud_Panel ravi() throws Exception {
        String old = sql("insert into trueguide.tbatchtbl(year,instid,status,prevbatch,srno) values('2025',?,1,'0',1) returning batchid", inst);
        batch = sql("insert into trueguide.tbatchtbl(year,instid,status,prevbatch,active,srno) values('2026',?,2,'0',1,2) returning batchid", inst);
        String c4 = sql("insert into trueguide.pclasstbl(classname) values('Class 4') returning classid");
        cls = sql("insert into trueguide.pclasstbl(classname) values('Class 5') returning classid");
        sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,batch) values(?,?,?,'0','2026')", inst, cls, batch);
        sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", inst, batch, cls);
        usr = sql("insert into trueguide.tusertbl(usrname,mobno,password,contactno) values('Ravi',?,'x','9811') returning usrid", "s" + u);
        sql("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,batch,ctype,secdesc,rollno,status) values(?,?,?,?,'2025','0','B','4',3)", usr, inst, c4, old);
        stud = sql("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,batch,ctype,secdesc,rollno,status) values(?,?,?,?,'2026','0','A','1',1) returning studid", usr, inst, cls, batch);
        Hub hp = hub("Hostel Student Panel", New_Hostel_Stud_Panel.class);
        HostelTest.hub_button(hp, "Student Hostel Control Panel");
        New_Student_Hostel_Control_Panel p = Dialogs.showing(New_Student_Hostel_Control_Panel.class);
        click(p, "jButton17");
        choose((JComboBox) f(p, "jComboBox4"), "2026- LATEST BATCH");
        click(p, "jButton6");
        choose((JComboBox) f(p, "jComboBox1"), "Class 5(2026)");
        click(p, "jButton8");
        Dialogs.click_row(f(p, "jTable1"), 0);
        click(p, "jButton15");
        return Dialogs.showing(New_Hostel_Stud_Panel.class);
    }

    // Ravi chosen, then the STUDENT menu's scholarship details; bound to an admission profile, with his
    // account of 4000 (Library) unpaid; his Merit scholarship (5000 left, cheque CH1 of SBI) and his
    // Sports one, all spent
    New_Student_Scholarship_Details scholarships() throws Exception {
        New_Hostel_Stud_Panel hp = ravi();
        String prof = sql("insert into trueguide.tfeesprofiletbl(instid,profile,ptype,classid,batchid,ctype,status,freezstat) values(?,'Fifth','1',?,?,'0','1','1') returning profid", inst, cls, batch);
        sql("insert into trueguide.tstudfeesprofiletbl(studid,instid,profid,ptype,profile,batchid) values(?,?,?,'1','Fifth',?)", stud, inst, prof, batch);
        String acc = sql("insert into trueguide.tstudfeestbl(studid,usrid,instid,profid,collegefees,feespaid,balance,status) values(?,?,?,?,4000,0,4000,'0') returning studfeesid", stud, usr, inst, prof);
        sql("insert into trueguide.tstudfeestructuretbl(studfeesid,studid,instid,profid,srno,particulars,amount,adjustedamount,remaining) values(?,?,?,?,'1','Library',4000,0,4000)", acc, stud, inst, prof);
        scholarship("Merit", 5000, 0, "CH1");
        scholarship("Sports", 1000, 1000, "CH2");
        g.transadjid_lst = new java.util.ArrayList();
        g.fstruct_paid_amount_lst = new java.util.ArrayList();
        g.fstruct_rem_amount_lst = new java.util.ArrayList();
        menu(hp, "SCHOLARSHIP");
        return Dialogs.showing(New_Student_Scholarship_Details.class);
    }

    void scholarship(String type, int sanctioned, int paid, String cheque) throws Exception {
        sql("insert into trueguide.tscholarshiptbl(instid,batchid,studid,usrid,classid,secdesc,schtype,appdate,sancstatus,sancdate,sancamount,dispamount,remamount,chqno,chqdate,bankname)"
                + " values(?,?,?,?,?,'A',?,'2026-05-01','1','2026-05-20',?,?,?,?,'2026-06-01','SBI')", inst, batch, stud, usr, cls, type, sanctioned, paid, sanctioned - paid, cheque);
    }

    // the spent Sports scholarship chosen first: nothing to pay; then Merit pays Ravi's 4000 in full
    // from cheque CH1, its 1000 left
    @Test
    public void scholarship_chosen_for_the_student_is_disbursed_to_his_account() throws Exception {
        New_Student_Scholarship_Details s = scholarships();
        JTable t = f(s, "jTable1");
        assertEquals("Merit Sports", t.getValueAt(0, 1) + " " + t.getValueAt(1, 1));
        pick(t, 1);
        click(s, "jButton5");
        assertTrue(Dialogs.messages.contains("Cannot Pay zero amount"));
        assertNull(Dialogs.showing(New_Student_Disburse_Scholarship.class));
        s = Dialogs.showing(New_Student_Scholarship_Details.class);
        pick(f(s, "jTable1"), 0);
        click(s, "jButton5");
        New_Student_Disburse_Scholarship d = Dialogs.showing(New_Student_Disburse_Scholarship.class);
        assertEquals("5000 4000 CH1 SBI", ((javax.swing.JLabel) f(d, "jLabel15")).getText() + " " + ((javax.swing.JTextField) f(d, "jTextField1")).getText()
                + " " + ((javax.swing.JTextField) f(d, "jTextField2")).getText() + " " + ((javax.swing.JTextField) f(d, "jTextField14")).getText());
        click(d, "jButton2");
        assertEquals("Transaction Successfull", Dialogs.last());
        assertEquals("4000 0 1", sql("select feespaid||' '||balance||' '||status from trueguide.tstudfeestbl where instid=?", inst));
        assertEquals("1", count("tstudfeestbl where instid=?", inst));
        assertEquals("4000 1000", sql("select dispamount||' '||remamount from trueguide.tscholarshiptbl where instid=? and schtype='Merit'", inst));
        assertEquals("1", count("tstudfeestranstbl where instid=? and feespaid=4000 and checkno='CH1' and scholarship='Yes' and scholtype='Merit'", inst));
    }

    // Ravi's fee collection: his academic years listed, 2026 chosen, a credit entry opened for it
    Add_Cr_Dr_Jr credit_entry() throws Exception {
        HostelTest.hub_button(ravi(), "Fee Collection Details");
        New_Student_All_Fee_Collection_Details_Optimized_latest h = Dialogs.showing(New_Student_All_Fee_Collection_Details_Optimized_latest.class);
        assertEquals(2, h.year.getItemCount());
        choose(h.year, "2026 (A)");
        button(h.buttons, "Credit Entry");
        Add_Cr_Dr_Jr a = Dialogs.showing(Add_Cr_Dr_Jr.class);
        assertEquals("2026 A", ((javax.swing.JLabel) f(a, "jLabel5")).getText() + " " + ((javax.swing.JLabel) f(a, "jLabel14")).getText());
        return a;
    }

    // 700 in cash credited to Ravi's 2026 record (first applied unconfirmed, refused)
    @Test
    public void fees_credited_to_the_student_s_record_of_the_year_chosen() throws Exception {
        Add_Cr_Dr_Jr a = credit_entry();
        type(a, "jTextField1", "700");
        click(a, "jButton2");
        assertEquals("Please confirm the  amount first!!!", Dialogs.last());
        click(a, "jCheckBox1");
        ((com.toedter.calendar.JDateChooser) f(a, "jDateChooser3")).setDate(day("2026-07-01"));
        choose((JComboBox) f(a, "jComboBox1"), "Cash");
        click(a, "jButton2");
        assertEquals("Credit Entry added successfully", Dialogs.last());
        assertEquals(stud + " " + cls + " A " + batch + " " + usr + " 700", sql("select studid||' '||classid||' '||secdesc||' '||batchid||' '||usrid||' '||feespaid from trueguide.tstudfeestranstbl where instid=?", inst));
    }

    // the scholarships of Ravi's 2026 record: Merit and Sports; none of his 2025 one's
    @Test
    public void scholarships_of_the_student_s_record_of_the_year_chosen() throws Exception {
        Add_Cr_Dr_Jr a = credit_entry();
        scholarship("Merit", 5000, 0, "CH1");
        scholarship("Sports", 1000, 1000, "CH2");
        sql("insert into trueguide.tscholarshiptbl(instid,studid,usrid,schtype,sancamount) select instid,studid,usrid,'Old',300 from trueguide.tstudenttbl where usrid=? and batch='2025'", usr);
        click(a, "jButton4");
        JComboBox s = f(a, "jComboBox4");
        assertEquals("3 Merit Sports", s.getItemCount() + " " + s.getItemAt(1) + " " + s.getItemAt(2));
    }


    String unit;

    // the clerk's canteen (a non-academic unit, cid 9) as the institution list leaves it, with its
    // year 2026-27, its payer Ravi Traders and its head Rent; its income and expense screen opened
    // from the dashboard, the canteen and the payer chosen, the year's ledger loaded
    New_Insnt_Other_Income_Expense canteen() throws Exception {
        unit = Dialogs.clerk("k" + u, "pw", "Canteen " + u)[1];
        sql("update trueguide.pinsttbl set unittype='1', cid=9 where instid=?", unit);
        g.non_academic_instid_lst = new java.util.ArrayList(java.util.Arrays.asList(unit));
        g.non_academic_inst_name_lst = new java.util.ArrayList(java.util.Arrays.asList("Canteen " + u));
        g.non_academic_inst_cid_lst = new java.util.ArrayList(java.util.Arrays.asList("9"));
        sql("insert into trueguide.tbatchtbl(instid,status,year,srno) values(?,2,'2026-27',1)", unit);
        sql("insert into trueguide.tinstpayertbl(payername,instid) values('Ravi Traders',?)", unit);
        sql("insert into trueguide.tinstincmheadstbl(head,headid,instid) values('Rent',1,?)", unit);
        New_Insnt_Other_Income_Expense f = hub("Institution Other Income & Expense", New_Insnt_Other_Income_Expense.class);
        StudentsAfterMenuTest.choose(f, "jComboBox6", 1);
        type(f, "jTextField4", "ravi");
        click(f, "jButton22");
        StudentsAfterMenuTest.choose(f, "jComboBox3", 1);
        ((JTable) f(f, "jTable1")).setRowSelectionInterval(0, 0);
        click(f, "jButton19");
        return f;
    }

    // Ravi Traders' demand of 500 on Rent raised on the canteen; the optimized income screen it returns
    // to, with the year chosen
    New_Insnt_Other_Income_Expense_Optimized rent_demand() throws Exception {
        New_Insnt_Other_Income_Expense f = canteen();
        StudentsAfterMenuTest.choose(f, "jComboBox2", 1);
        ((JComboBox) f(f, "jComboBox4")).setSelectedItem("Rent");
        click(f, "jButton8");
        New_Add_Cr_Dr_Jr c = Dialogs.showing(New_Add_Cr_Dr_Jr.class);
        type(c, "jTextField1", "500");
        click(c, "jCheckBox1");
        ((com.toedter.calendar.JDateChooser) f(c, "jDateChooser3")).setDate(day("2026-06-01"));
        click(c, "jButton2");
        assertEquals("Journal Entry added successfully", Dialogs.last());
        New_Insnt_Other_Income_Expense_Optimized o = Dialogs.showing(New_Insnt_Other_Income_Expense_Optimized.class);
        StudentsAfterMenuTest.choose(o, "jComboBox2", 1);
        return o;
    }

    // a cash credit of 300 from Ravi Traders, 300 of it put on his Rent demand and then changed to
    // 200: the credit stored with 200 paid against the demand
    @Test
    public void credit_put_on_a_unit_s_demand_with_its_amount_changed() throws Exception {
        click(rent_demand(), "jButton10");
        New_Add_Cr_Dr_Jr c = Dialogs.showing(New_Add_Cr_Dr_Jr.class);
        assertNotNull(Dialogs.messages.toString(), c);
        type(c, "jTextField1", "300");
        choose((JComboBox) f(c, "jComboBox1"), "Cash");
        click(c, "jCheckBox1");
        JComboBox j = f(c, "jComboBox6");
        assertEquals("2026-06-01/Rent-T-500-R-500.0", j.getItemAt(1));
        j.setSelectedIndex(1);
        type(c, "jTextField8", "300");
        click(c, "jButton1");
        j.setSelectedIndex(1);
        type(c, "jTextField8", "200");
        click(c, "jButton1");
        ((com.toedter.calendar.JDateChooser) f(c, "jDateChooser3")).setDate(day("2026-06-02"));
        click(c, "jButton2");
        assertEquals("Credit Entry added successfully", Dialogs.last());
        String demand = sql("select sftransid from trueguide.tstudfeestranstbl where instid=? and enttype=2", unit);
        String credit = sql("select sftransid from trueguide.tstudfeestranstbl where instid=? and enttype=1 and feespaid=300 and payroll is null", unit);
        assertEquals("200 Rent", sql("select string_agg(amount||' '||head,',') from trueguide.tinstincmliabilitytbl where jtransid=? and transid=? and enttype=1", Integer.parseInt(demand), Integer.parseInt(credit)));
    }

    // the canteen's Rent demand, 100 of it paid, deleted with its payment; Ravi Traders' Water demand
    // of 200 stays; first Delete with no entry chosen
    @Test
    public void demand_of_a_unit_s_payer_deleted() throws Exception {
        New_Insnt_Other_Income_Expense_Optimized o = rent_demand();
        sql("insert into trueguide.tstudfeestranstbl(instid,payerid,transdate,feespaid,batchid,enttype,head,nonacademicinstid) select instid,payerid,'2026-06-02',200,batchid,2,'Water',nonacademicinstid from trueguide.tstudfeestranstbl where instid=?", unit);
        sql("insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,amount,instid,payerid,batchid,dt) select sftransid,-1,1,'Rent',100,instid,payerid,batchid,'2026-06-03' from trueguide.tstudfeestranstbl where instid=? and head='Rent'", unit);
        StudentsAfterMenuTest.choose(o, "jComboBox2", 1);
        JTable t = f(o, "jTable4");
        assertEquals("Rent|2026-06-01|500|100|Water|2026-06-02|200|0|", table(t));
        click(o, "jButton11");
        assertEquals("Please select the entry to delete", Dialogs.last());
        t.setRowSelectionInterval(0, 0);
        click(o, "jButton11");
        assertEquals("Record deleted successfully", Dialogs.last());
        assertEquals("Water", sql("select string_agg(head,',') from trueguide.tstudfeestranstbl where instid=?", unit));
        assertEquals("Water|2026-06-02|200|0|", table(f(Dialogs.showing(New_Insnt_Other_Income_Expense_Optimized.class), "jTable4")));
        assertEquals("0", count("tinstincmliabilitytbl where instid=?", unit));
    }

    // the other income screen's Rent demand of Ravi Traders (its own table's) deleted with its payment
    // of 100; his Water demand stays
    @Test
    public void other_income_demand_of_a_unit_s_payer_deleted() throws Exception {
        CashBookTest.back(canteen(), "jLabel8");
        String ins = "insert into trueguide.tinstotherincometbl(instid,payerid,transdate,feespaid,batchid,enttype,head) select instid,payerid,?,?,batchid,2,? from trueguide.tinstpayertbl join trueguide.tbatchtbl using (instid) where instid=? returning iotransiid";
        String rent = sql(ins, "2026-05-01", 500, "Rent", unit);
        sql(ins, "2026-05-02", 200, "Water", unit);
        sql("insert into trueguide.tinstotherincmliabilitytbl(jtransid,transid,enttype,head,amount,instid,payerid) select ?,-1,1,'Rent',100,instid,payerid from trueguide.tinstpayertbl where instid=?", Integer.parseInt(rent), unit);
        New_Insnt_Other_Income o = hub("Institution Other Income", New_Insnt_Other_Income.class);
        StudentsAfterMenuTest.choose(o, "jComboBox6", 1);
        type(o, "jTextField4", "ravi");
        click(o, "jButton22");
        StudentsAfterMenuTest.choose(o, "jComboBox3", 1);
        ((JTable) f(o, "jTable1")).setRowSelectionInterval(0, 0);
        click(o, "jButton19");
        StudentsAfterMenuTest.choose(o, "jComboBox2", 1);
        JTable t = f(o, "jTable4");
        assertEquals("Rent", t.getValueAt(0, 0));
        t.setRowSelectionInterval(0, 0);
        click(o, "jButton11");
        assertEquals("Record deleted successfully", Dialogs.last());
        assertEquals("Water", sql("select string_agg(head,',') from trueguide.tinstotherincometbl where instid=?", unit));
        assertEquals("0", count("tinstotherincmliabilitytbl where instid=?", unit));
    }

    // Ravi's 2026 record credited with 700 in cash on the credit entry (new) after the canteen's
    // income screen was used and left: the school's cid (-1) written, not the canteen's; first
    // applied unconfirmed, refused
    @Test
    public void fees_credited_on_the_new_credit_entry_under_the_school_s_cid() throws Exception {
        New_Insnt_Other_Income_Expense f = canteen();
        CashBookTest.back(f, "jLabel8");
        HostelTest.hub_button(ravi(), "Fee Collection Details");
        New_Student_All_Fee_Collection_Details_Optimized_latest h = Dialogs.showing(New_Student_All_Fee_Collection_Details_Optimized_latest.class);
        choose(h.year, "2026 (A)");
        button(h.buttons, "Credit Entry (new)");
        New_Add_Cr_Dr_Jr a = Dialogs.showing(New_Add_Cr_Dr_Jr.class);
        type(a, "jTextField1", "700");
        click(a, "jButton2");
        assertEquals("Please confirm the  amount first!!!", Dialogs.last());
        click(a, "jCheckBox1");
        ((com.toedter.calendar.JDateChooser) f(a, "jDateChooser3")).setDate(day("2026-07-01"));
        choose((JComboBox) f(a, "jComboBox1"), "Cash");
        click(a, "jButton2");
        assertEquals(stud + " " + cls + " A " + batch + " " + usr + " 700 -1", sql("select studid||' '||classid||' '||secdesc||' '||batchid||' '||usrid||' '||feespaid||' '||cid from trueguide.tstudfeestranstbl where instid=?", inst));
    }


    // a row clicked: selected as the mouse press selects it, then the click
    static void pick(JTable t, int row) {
        t.setRowSelectionInterval(row, row);
        Dialogs.click_row(t, row);
    }

    // the shared menu bar's item of that text
    static void menu(javax.swing.JFrame f, String item) {
        javax.swing.JMenuBar mb = f.getJMenuBar();
        for (int i = 0; i < mb.getMenuCount(); i++) {
            javax.swing.JMenu m = mb.getMenu(i);
            for (int k = 0; m != null && k < m.getItemCount(); k++)
                if (m.getItem(k) != null && item.equals(m.getItem(k).getText())) { m.getItem(k).doClick(); return; }
        }
        fail(item + " not in the menu");
    }
}
