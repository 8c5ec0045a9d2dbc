package miderex;

// Batch Management: a screen that the menu opens and that this program does not hold yet.
public class Batch_Management extends Hub {

    /**
     * Sets just the title; opening it loads no data at all.
     */
    public Batch_Management() {
        super("Batch Management");
    }
}
