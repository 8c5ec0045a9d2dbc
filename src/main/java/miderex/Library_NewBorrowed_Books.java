package miderex;

import javax.swing.JFrame;

public class Library_NewBorrowed_Books extends JFrame {

    public Library_NewBorrowed_Books() {
        setTitle("Library NewBorrowed Books");
        setSize(800, 600);
    }
}
