package miderex;

import javax.swing.JFrame;

// A screen the first commit opens but does not hold: the plainest frame with its title.
public class Createalluminii_new extends JFrame {

    public Createalluminii_new() {
        setTitle("Createalluminii new");
        setSize(800, 600);
    }
}
