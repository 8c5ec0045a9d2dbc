package miderex;

// Notifications Through App: the recipient screens; the sending screen reads feature, intent_back,
// its heading (noti_type) and who the notification is from and to.
public class New_Notification_Welcome extends Hub {

    public New_Notification_Welcome() {
        super("Notifications Through App");
        screen("Notification To A Parent", () -> sender("AParent", "Notification To A Parent", "parent", New_Notification_To_A_Parent::new));
        screen("Notification To A Student", () -> sender("AStudent", "Notification To A Student", "student", New_Notification_To_A_Student::new));
    }

    // a sending screen, from the admin to a parent or a student
    javax.swing.JFrame sender(String intent_back, String noti_type, String to, java.util.function.Supplier<javax.swing.JFrame> open) {
        // All five values are set before open.get(), so the sending screen sees them as it is
        // built.
        New_Login_MideRex.admin.glbObj.feature = "app";
        New_Login_MideRex.admin.glbObj.intent_back = intent_back;
        New_Login_MideRex.admin.glbObj.noti_type = noti_type;
        New_Login_MideRex.admin.glbObj.notification_from = "Admin";
        New_Login_MideRex.admin.glbObj.notification_to = to;
        // The screen is built only after the globals are set; swapping these steps would hand it
        // the previous recipient.
        return open.get();
    }
}
