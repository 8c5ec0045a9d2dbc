package miderex;

import javax.swing.JFrame;

public class Library_issue_dates extends JFrame {

    public Library_issue_dates() {
        setTitle("Library issue dates");
        setSize(800, 600);
    }
}
