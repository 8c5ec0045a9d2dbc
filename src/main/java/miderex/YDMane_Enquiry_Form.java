package miderex;

// YDMane Enquiry Form: a screen that Enquiry_Search opens and that this program does not hold.
public class YDMane_Enquiry_Form extends Hub {

    public YDMane_Enquiry_Form() {
        // Only the title is passed to Hub; no screens are registered under this one.
        super("YDMane Enquiry Form");
    }
}
