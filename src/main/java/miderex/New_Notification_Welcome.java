package miderex;

// Notifications Through App: the recipient screens; the sending screen reads feature and intent_back.
public class New_Notification_Welcome extends Hub {

    public New_Notification_Welcome() {
        super("Notifications Through App");
        screen("Notification To A Parent", () -> {
            New_Login_MideRex.admin.glbObj.feature = "app";
            New_Login_MideRex.admin.glbObj.intent_back = "AParent";
            return new New_Notification_To_A_Parent();
        });
        screen("Notification To A Student", () -> {
            New_Login_MideRex.admin.glbObj.feature = "app";
            New_Login_MideRex.admin.glbObj.intent_back = "AStudent";
            return new New_Notification_To_A_Student();
        });
    }
}
