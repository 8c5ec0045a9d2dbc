package miderex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import tgadminlibrary.TGAdminLib;

// Issue 12: online exam statistics, goal-setting marks cards, concept and question analysis, NBA.
public class ExamAnalysisNbaTest {

    static TGAdminLib admin = New_Login_MideRex.admin;
    static String inst, batch, cls, phy, asha, ravi, idx, sidx1, sidx2, exam1;

    @BeforeClass
    public static void institution() throws Exception {
        Dialogs.unique();
        String mob = Dialogs.unique();
        inst = Dialogs.clerk(mob, "pw", "Analysis School " + mob)[1];
        batch = Dialogs.sql("insert into trueguide.tbatchtbl(year,instid,status,prevbatch,srno) values('2026',?,2,'0',1) returning batchid", i(inst));
        cls = Dialogs.sql("insert into trueguide.pclasstbl(classname) values('Ninth') returning classid");
        Dialogs.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,op) values(?,?,?,'0','2')", i(inst), i(cls), batch);
        Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", i(inst), i(batch), i(cls));
        phy = Dialogs.sql("insert into trueguide.psubtbl(subname,classid) values('Physics',?) returning subid", i(cls));
        Dialogs.sql("insert into trueguide.tinstdcstbl(instid,batchid,classid,subid) values(?,?,?,?)", i(inst), i(batch), i(cls), i(phy));
        idx = Dialogs.sql("insert into trueguide.tindextbl(indexname,instid,batchid,classid,subid) values('Motion',?,?,?,?) returning indexid", i(inst), i(batch), i(cls), i(phy));
        sidx1 = Dialogs.sql("insert into trueguide.tsubindextbl(subindexname,indexid,instid,batchid,classid,subid) values('Speed',?,?,?,?,?) returning subindexid", i(idx), i(inst), i(batch), i(cls), i(phy));
        sidx2 = Dialogs.sql("insert into trueguide.tsubindextbl(subindexname,indexid,instid,batchid,classid,subid) values('Force',?,?,?,?,?) returning subindexid", i(idx), i(inst), i(batch), i(cls), i(phy));
        asha = student("Asha", "1");
        ravi = student("Ravi", "2");
        exam1 = Dialogs.sql("insert into trueguide.texamtbl(examid,examname,instid,classid,batchid,ctype,secdesc,subid,exdate,totmarks,passingmarks,extype,status)"
                + " values((select coalesce(max(examid),0)+1 from trueguide.texamtbl),'Unit 1',?,?,?,'0','A',?,'2026-01-10','20','7','1','1') returning examid",
                i(inst), i(cls), i(batch), i(phy));
        // question-wise marks: Asha 8/10 on Speed (q1) and 2/10 on Force (q2); Ravi 5/10 on Speed
        qmarks(asha, 1, sidx1, 8);
        qmarks(asha, 2, sidx2, 2);
        qmarks(ravi, 1, sidx1, 5);
    }

    static String student(String name, String roll) throws Exception {
        String u = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'pw') returning usrid", name, Dialogs.unique());
        return Dialogs.sql("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,secdesc,rollno,status,ctype) values(?,?,?,?,'A',?,'1','0') returning studid",
                i(u), i(inst), i(cls), i(batch), roll);
    }

    static void qmarks(String stud, int q, String sidx, int obt) throws Exception {
        Dialogs.sql("insert into trueguide.studqmrkstbl(examid,subid,index,subindex,queid,obtainedmrks,allotedmrks,studentid,instid,batid,clssid,key)"
                + " values('Unit 1',?,?,?,?,?,10,?,?,?,?,?)", i(phy), i(idx), i(sidx), q, obt, i(stud), i(inst), i(batch), i(cls), Dialogs.unique());
    }

    static int i(String s) {
        return Integer.parseInt(s);
    }

    static void click(Object screen, String button) throws Exception {
        ((AbstractButton) Dialogs.field(screen, button)).doClick();
    }

    static void pick(Object screen, String combo, int index) throws Exception {
        ((JComboBox) Dialogs.field(screen, combo)).setSelectedIndex(index);
    }

    static void type(Object screen, String field, String text) throws Exception {
        ((JTextComponent) Dialogs.field(screen, field)).setText(text);
    }

    static String report(String name) throws Exception {
        File f = new File(admin.ReportsObj.filepath, name);
        assertTrue(name + " written", f.exists());
        return new String(Files.readAllBytes(f.toPath()));
    }

    @Before
    public void login() {
        admin.glbObj.instid = inst;
        admin.glbObj.inst_name = "Analysis School";
        admin.glbObj.inst_type = "1";
        admin.glbObj.batchid_lst = new ArrayList();
        admin.glbObj.allExams = false;
        Dialogs.messages.clear();
    }

    @Test
    public void nba_course_outcome_added_and_listed() throws Exception {
        New_NBA_CO s = new New_NBA_CO();
        click(s, "jButton17");
        pick(s, "jComboBox5", 1);
        pick(s, "jComboBox4", 1);
        click(s, "jButton8");
        pick(s, "jComboBox2", 1);
        click(s, "jButton7");
        pick(s, "jComboBox1", 1);
        click(s, "jButton9");
        pick(s, "jComboBox3", 1);
        type(s, "jTextArea1", "Explains speed");
        click(s, "jButton3");
        assertEquals("EXPLAINS SPEED", Dialogs.sql("select co from trueguide.cotbl where instid=? and subindexid=?", i(inst), i(sidx1)));
        JTable t = (JTable) Dialogs.field(s, "jTable1");
        assertEquals(1, t.getRowCount());
        assertEquals("Speed", t.getValueAt(0, 7));
    }
}
