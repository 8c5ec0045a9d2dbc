package miderex;

import javax.swing.JFrame;

// A screen the first commit opens but does not hold: the plainest frame with its title.
public class YDMane_Examination extends JFrame {

    public YDMane_Examination() {
        setTitle("YDMane Examination");
        setSize(800, 600);
    }
}
