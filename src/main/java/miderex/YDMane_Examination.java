package miderex;

// YDMane Examination: a screen that Enquiry_Search opens and that this program does not hold.
public class YDMane_Examination extends Hub {

    public YDMane_Examination() {
        // Only the title is passed to Hub; no screens are registered under this one.
        super("YDMane Examination");
    }
}
