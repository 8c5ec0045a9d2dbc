package miderex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import javax.swing.JButton;
import javax.swing.JComboBox;
import org.junit.BeforeClass;
import org.junit.Test;
import tgadminlibrary.TGAdminLib;

// Issue 5: salary, staff attendance, salary profiles, teacher monitoring, MCQ and marks-scheme screens.
public class StaffAndTeacherReportsTest {

    static TGAdminLib admin = New_Login_MideRex.admin;
    static String inst, usr, batch, cls, sub, teacher;

    @BeforeClass
    public static void institution() throws Exception {
        Dialogs.unique();
        String mob = Dialogs.unique();
        String[] ids = Dialogs.clerk(mob, "pw", "Staff School " + mob);
        usr = ids[0];
        inst = ids[1];
        admin.glbObj.userid = usr;
        admin.glbObj.instid = inst;
        admin.glbObj.inst_name = "Staff School " + mob;
        batch = Dialogs.sql("insert into trueguide.tbatchtbl(batch,instid,status) values('2026',?,'2') returning batchid", Integer.parseInt(inst));
        cls = Dialogs.sql("insert into trueguide.pclasstbl(classname) values('Tenth') returning classid");
        Dialogs.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,op) values(?,?,?,'0','2')", i(inst), i(cls), batch);
        Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", i(inst), i(batch), i(cls));
        sub = Dialogs.sql("insert into trueguide.psubtbl(subname,classid) values('Physics',?) returning subid", i(cls));
        teacher = Dialogs.sql("insert into trueguide.tteachertbl(usrid,instid,status) values(?,?,'1') returning teacherid", i(usr), i(inst));
        Dialogs.sql("insert into trueguide.tteacherdcsstbl(instid,teacherid,batchid,classid,secdesc,subid) values(?,?,?,?,'A',?)", i(inst), i(teacher), i(batch), i(cls), i(sub));
    }

    static int i(String s) {
        return Integer.parseInt(s);
    }

    static String report(String name) throws Exception {
        File f = new File(admin.ReportsObj.filepath, name);
        assertTrue(name + " written", f.exists());
        return new String(Files.readAllBytes(f.toPath()));
    }

    @Test
    public void mcq_exam_report_of_a_class_section_exam_and_subject() throws Exception {
        String exam = Dialogs.sql("insert into trueguide.pexamtbl(examname,instid,batchid,classid,status,online) values('Unit 1',?,?,?,'1','1') returning examid", i(inst), i(batch), i(cls));
        Dialogs.sql("insert into trueguide.texamtbl(examid,examname,instid,classid,secdesc,subid,online) values(?,'Unit 1',?,?,'A',?,'1')", i(exam), i(inst), i(cls), i(sub));
        for (int k = 0; k < 3; k++) {
            Dialogs.sql("insert into trueguide.tonexmquestbl(instid,batchid,classid,secdesc,subid,examid) values(?,?,?,'A',?,?)", i(inst), i(batch), i(cls), i(sub), i(exam));
        }
        New_Teacher_MCQ_Question_Reports s = new New_Teacher_MCQ_Question_Reports();
        ((JButton) Dialogs.field(s, "jButton12")).doClick();
        ((JComboBox) Dialogs.field(s, "jComboBox3")).setSelectedIndex(1);
        ((JButton) Dialogs.field(s, "jButton8")).doClick();
        ((JComboBox) Dialogs.field(s, "jComboBox2")).setSelectedIndex(1);
        ((JButton) Dialogs.field(s, "jButton7")).doClick();
        ((JComboBox) Dialogs.field(s, "jComboBox4")).setSelectedIndex(1);
        ((JButton) Dialogs.field(s, "jButton13")).doClick();
        ((JComboBox) Dialogs.field(s, "jComboBox5")).setSelectedIndex(1);
        ((JButton) Dialogs.field(s, "jButton1")).doClick();
        String html = report("MCQ_Report.html");
        assertTrue(html, html.contains("<td>3</td><td>User"));
        assertTrue(html.contains("<td>Physics</td><td>Tenth</td><td>A</td><td>Unit 1</td>"));
    }
}
