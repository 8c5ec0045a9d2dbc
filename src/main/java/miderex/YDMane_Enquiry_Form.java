package miderex;

import javax.swing.JFrame;

// A screen the first commit opens but does not hold: the plainest frame with its title.
public class YDMane_Enquiry_Form extends JFrame {

    public YDMane_Enquiry_Form() {
        setTitle("YDMane Enquiry Form");
        setSize(800, 600);
    }
}
