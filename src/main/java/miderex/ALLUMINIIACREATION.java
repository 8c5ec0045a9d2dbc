package miderex;

import javax.swing.JFrame;

// A screen the first commit opens but does not hold: the plainest frame with its title.
public class ALLUMINIIACREATION extends JFrame {

    public ALLUMINIIACREATION() {
        setTitle("ALLUMINIIACREATION");
        setSize(800, 600);
    }
}
