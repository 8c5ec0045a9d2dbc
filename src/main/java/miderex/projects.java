package miderex;

// projects: a screen that the alumni dashboard (allumini_welcome_new) opens and that this program does not hold.
public class projects extends Hub {

    public projects() {
        // Only the title is passed to Hub; no screens are registered under this one.
        super("projects");
    }
}
