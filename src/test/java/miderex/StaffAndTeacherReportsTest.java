package miderex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;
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

    static void click(Object screen, String button) throws Exception {
        ((JButton) Dialogs.field(screen, button)).doClick();
    }

    static void pick(Object screen, String combo, int index) throws Exception {
        ((JComboBox) Dialogs.field(screen, combo)).setSelectedIndex(index);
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
        click(s, "jButton12");
        pick(s, "jComboBox3", 1);
        click(s, "jButton8");
        pick(s, "jComboBox2", 1);
        click(s, "jButton7");
        pick(s, "jComboBox4", 1);
        click(s, "jButton13");
        pick(s, "jComboBox5", 1);
        click(s, "jButton1");
        String html = report("MCQ_Report.html");
        assertTrue(html, html.contains("<td>3</td><td>User"));
        assertTrue(html.contains("<td>Physics</td><td>Tenth</td><td>A</td><td>Unit 1</td>"));
    }

    // the monitoring screen with its class and teacher chosen
    static New_Teachers_Detailed_Monitoring_Report monitoring() throws Exception {
        New_Teachers_Detailed_Monitoring_Report s = new New_Teachers_Detailed_Monitoring_Report();
        click(s, "jButton12");
        pick(s, "jComboBox3", 1);
        click(s, "jButton15");
        pick(s, "jComboBox6", 1);
        return s;
    }

    @Test
    public void teacher_monitoring_shows_uploaded_content_and_prints_it() throws Exception {
        Dialogs.sql("insert into trueguide.syldatatbl(instid,classid,subid,teacherid,fname,upldate) values(?,?,?,?,'Optics.pdf','2026-01-05')", i(inst), i(cls), i(sub), i(teacher));
        New_Teachers_Detailed_Monitoring_Report s = monitoring();
        click(s, "jButton2");
        JTable t = (JTable) Dialogs.field(s, "jTable1");
        assertEquals(1, t.getRowCount());
        assertEquals("Optics.pdf", t.getValueAt(0, 2));
        assertEquals("Tenth", t.getValueAt(0, 5));
        click(s, "jButton3");
        assertTrue(report("concept_student.html").contains("<td width=\"50%\">2026-01-05</td><td width=\"50%\">Optics.pdf</td>"));
    }

    @Test
    public void teacher_monitoring_sends_a_notification_and_lists_it() throws Exception {
        New_Teachers_Detailed_Monitoring_Report s = monitoring();
        ((JTextArea) Dialogs.field(s, "jTextArea1")).setText("Submit the syllabus plan");
        click(s, "jButton5");
        assertEquals(" Sent Successfully...", Dialogs.last());
        assertEquals("teacher", Dialogs.sql("select ntorole from trueguide.tacademicnotificationtbl where ntouid=? and info='Submit the syllabus plan'", i(usr)));
        click(s, "jButton6");
        JTable t = (JTable) Dialogs.field(s, "jTable1");
        assertEquals("Submit the syllabus plan", t.getValueAt(t.getRowCount() - 1, 2));
    }

    @Test
    public void live_classes_report_counts_attendance_per_class_section_and_teacher() throws Exception {
        for (int k = 0; k < 2; k++) {
            Dialogs.sql("insert into trueguide.tliveconfstudattendtbl(instid,classid,secdesc,teacherid) values(?,?,'A',?)", i(inst), i(cls), i(teacher));
        }
        New_Teachers_Detailed_Monitoring_Report s = monitoring();
        click(s, "jButton4");
        assertTrue(report("Live_Classes_Reports.html").contains("<tr><td>2</td><td >Tenth</td><td >A</td><td >User"));
    }
}
