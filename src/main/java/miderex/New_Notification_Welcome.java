package miderex;

// Notifications Through App: the recipient screens; the sending screen reads feature, intent_back,
// its heading (noti_type) and who the notification is from and to.
public class New_Notification_Welcome extends Hub {

    public New_Notification_Welcome() {
        super("Notifications Through App");
        screen("Notification To A Parent", () -> {
            New_Login_MideRex.admin.glbObj.feature = "app";
            New_Login_MideRex.admin.glbObj.intent_back = "AParent";
            New_Login_MideRex.admin.glbObj.noti_type = "Notification To A Parent";
            New_Login_MideRex.admin.glbObj.notification_from = "Admin";
            New_Login_MideRex.admin.glbObj.notification_to = "parent";
            return new New_Notification_To_A_Parent();
        });
        screen("Notification To A Student", () -> {
            New_Login_MideRex.admin.glbObj.feature = "app";
            New_Login_MideRex.admin.glbObj.intent_back = "AStudent";
            New_Login_MideRex.admin.glbObj.noti_type = "Notification To A Student";
            New_Login_MideRex.admin.glbObj.notification_from = "Admin";
            New_Login_MideRex.admin.glbObj.notification_to = "student";
            return new New_Notification_To_A_Student();
        });
    }
}
