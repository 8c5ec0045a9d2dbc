package miderex;

import javax.swing.JFrame;

// A screen the first commit opens but does not hold: the plainest frame with its title.
public class new_job_posting extends JFrame {

    public new_job_posting() {
        setTitle("new job posting");
        setSize(800, 600);
    }
}
