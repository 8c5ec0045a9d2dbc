package miderex;

// new job posting: a screen that the alumni dashboard (allumini_welcome_new) opens and that this program does not hold.
public class new_job_posting extends Hub {

    public new_job_posting() {
        // Only the title is passed to Hub; no screens are registered under this one.
        super("new job posting");
    }
}
