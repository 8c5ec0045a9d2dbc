package miderex;

import java.util.ArrayList;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import tgadminlibrary.TGAdminLib;

// The fee profiles hub: the profile screens return to it. Each button sets the profile type its
// screen is for; the admission profiles are a class's, chosen here with its batch.
public class New_Fees_Profile_Types extends Hub {

    TGAdminLib admin = New_Login_MideRex.admin;
    JComboBox<String> classes = new JComboBox<>();
    List classid = new ArrayList(), batchid = new ArrayList(), ctype = new ArrayList();

    public New_Fees_Profile_Types() {
        super("Admission Fees Profiles");
        // the institution's classes of every batch, named "class(batch)"
        for (Object name : class_names()) {
            classes.addItem(name.toString());
        }
        if (classes.getItemCount() > 0) {
            classid.addAll(admin.glbObj.classid_lst);
            batchid.addAll(admin.glbObj.batch_id_lst);
            ctype.addAll(admin.glbObj.ctype_lst);
        }
        choices.add(new JLabel("Class:"));
        choices.add(classes);
        // its back arrow only hides it, so this hub shows again
        screen("Admission Fees Profiles", () -> back_here(admission(New_Admission_Fees_Profiles::new)));
        screen("Admission Fees Profiles (new)", () -> admission(New_Admission_Fees_Profiles_new::new));
        screen("Transport Fees Profiles", () -> other(admin.glbObj.transport_fees_profile));
        screen("Hostel Fees Profiles", () -> other(admin.glbObj.hostel_fees_profile));
        screen("Mess Fees Profiles", () -> other(admin.glbObj.mess_fees_profile));
        screen("Misc. Fees Profiles", () -> other(admin.glbObj.miscellaneous_fees_profile));
        screen("Salary Profiles", () -> { admin.glbObj.profile_type = admin.glbObj.salary_profile; return new New_Salary_Profiles(); });
    }

    JFrame admission(java.util.function.Supplier<JFrame> open) {
        int i = classes.getSelectedIndex();
        admin.glbObj.profile_type = admin.glbObj.admission_fees_profile;
        admin.glbObj.classid = i == -1 ? "" : classid.get(i).toString();
        admin.glbObj.batch_id = i == -1 ? "" : batchid.get(i).toString();
        admin.glbObj.class_type_cur = i == -1 ? "" : ctype.get(i).toString();
        return open.get();
    }

    JFrame other(String profile_type) {
        admin.glbObj.profile_type = profile_type;
        return new New_Other_Fess_Profiles();
    }
}
