package miderex;

// The library hub: the library reports return to it.
public class Welcom_Library extends Hub {

    public Welcom_Library() {
        super("Library");
        screen("Library Reports", Library_Reports::new);
    }
}
