package miderex;

import javax.swing.JFrame;

// A screen the first commit opens but does not hold: the plainest frame with its title.
public class Follow_Up_Screen extends JFrame {

    public Follow_Up_Screen() {
        setTitle("Follow Up Screen");
        setSize(800, 600);
    }
}
