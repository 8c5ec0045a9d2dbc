package miderex;

import javax.swing.JFrame;

// A screen the first commit opens but does not hold: the plainest frame with its title.
public class projects extends JFrame {

    public projects() {
        setTitle("projects");
        setSize(800, 600);
    }
}
