package miderex;

// Notification To A Teacher: a screen that the notification sending screen opens and that this program does not hold yet.
public class New_Notification_To_A_Teacher extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Notification_To_A_Teacher() {
        super("Notification To A Teacher");
    }
}
