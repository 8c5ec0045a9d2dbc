package miderex;

// Send Notification Through SMS: a screen that the notification recipient screens open and that this program does not hold yet.
public class New_Send_Notification_Through_SMS extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Send_Notification_Through_SMS() {
        super("Send Notification Through SMS");
    }
}
