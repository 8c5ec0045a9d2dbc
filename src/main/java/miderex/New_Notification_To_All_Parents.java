package miderex;

// Notification To All Parents: a screen that the notification sending screen opens and that this program does not hold yet.
public class New_Notification_To_All_Parents extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Notification_To_All_Parents() {
        super("Notification To All Parents");
    }
}
