package miderex;

// Sms Reports: a screen that the menu opens and that this program does not hold yet.
public class SMS_Reports extends Hub {

    public SMS_Reports() {
        // Only the window title is set; no screens or choices are added here.
        super("Sms Reports");
    }
}
