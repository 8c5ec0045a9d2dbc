package miderex;

// The part of an entry of the consolidated expense and income report that falls on one head.
public class transDist {
    /**
     * The share of the entry's amount that falls on head, held as a double.
     */
    public double amount;
    public String head;
}
