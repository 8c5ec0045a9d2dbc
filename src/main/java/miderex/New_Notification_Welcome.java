package miderex;

// Notifications Through App: a screen that the menu opens and that this program does not hold yet.
public class New_Notification_Welcome extends Hub {

    public New_Notification_Welcome() {
        super("Notifications Through App");
    }
}
