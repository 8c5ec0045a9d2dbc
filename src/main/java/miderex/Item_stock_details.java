package miderex;

// Item stock details: a screen that Item_stock_Reports opens and that this program does not hold.
public class Item_stock_details extends Hub {

    /**
     * Only the title is set; the frame opens with no buttons.
     */
    public Item_stock_details() {
        super("Item stock details");
    }
}
