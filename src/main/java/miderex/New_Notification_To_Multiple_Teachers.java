package miderex;

// Notification To Multiple Teachers: a screen that the notification sending screen opens and that this program does not hold yet.
public class New_Notification_To_Multiple_Teachers extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Notification_To_Multiple_Teachers() {
        super("Notification To Multiple Teachers");
    }
}
