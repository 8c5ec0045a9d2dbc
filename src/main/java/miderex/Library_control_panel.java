/*
 * Two linked choices pick a library student. Choosing a class loads its students into the second
 * choice. Choosing a student copies that student's ids, names and status into the library's shared
 * globals, where the screen behind the Student Control Panel button can read them. Both choices
 * index the parallel lists that the class and student loads fill, so item i matches entry i of
 * each list.
 */
package miderex;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import tgadminlibrary.TGAdminGlobal;

// The library's control panel: a class of the institution, then one of its students, chosen as
// the hostel student control panel chooses them; the student control panel shows that student and
// lists the books the student borrowed.
public class Library_control_panel extends Hub {

    public Library_control_panel() {
        super("Library Control Panel");
        TGAdminGlobal g = New_Login_MideRex.lib.glbObj;
        // The flag is 1 only after a student is picked; it is cleared here and on every class
        // change, so a student of an earlier class is never left selected.
        g.set_student_for_op = 0;
        List names = class_names();
        // A one-slot array lets the class listener, which is built first, reach the student choice
        // that is created after it.
        JComboBox[] students = new JComboBox[1];
        choice("Class", names, i -> {
            g.set_student_for_op = 0;
            g.classid_search = g.classid_lst.get(i).toString();
            g.batch_id = g.batch_id_lst.get(i).toString();
            g.class_type_cur = g.ctype_lst.get(i).toString();
            g.classname_search = names.get(i).toString();
            g.manage_detaine_classes = false;
            List rows = new ArrayList();
            try {
                New_Login_MideRex.ward.get_student_ids_from_server_for_particular_class_opt();
                if (New_Login_MideRex.ward.log.error_code == 0) {
                    New_Login_MideRex.admin.get_all_user_details_from_userids("Student");
                    for (int j = 0; j < g.studids_lst.size(); j++) {
                        rows.add(g.username_lst.get(j) + " [Roll No:" + g.stud_rollno_lst.get(j) + "]");
                    }
                }
            } catch (IOException ex) {
                New_Login_MideRex.lib.log.println("students: " + ex);
            }
            // A failed load or a class with no students leaves rows empty, so the user is told and
            // the student choice is reset to just Select.
            if (rows.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
            }
            fill(students[0], rows);
        });
        students[0] = choice("Student", new ArrayList(), j -> {
            g.search_stud_by = "Class";
            g.studid_ctrlpnl = g.studids_lst.get(j).toString();
            g.classid_ctrlpnl = g.classid_search;
            g.classname_ctrlpnl = g.classname_search;
            g.secdesc_ctrlpnl = g.stud_secdesc_classwise_lst.get(j).toString();
            g.rollno_ctrlpnl = g.stud_rollno_lst.get(j).toString();
            g.ctrl_userid = g.stud_userids_lst.get(j).toString();
            g.ctrl_user_name = g.username_lst.get(j).toString();
            g.ctrl_status = g.stud_status_lst.get(j).toString();
            g.librole = "student";
            g.set_student_for_op = 1;
        });
        screen("Student Control Panel", Library_Studentconf_Panel::new);
    }
}
