package miderex;

// The stock item hub: the stock update returns to it.
public class Stock_item_mgmt extends Hub {

    public Stock_item_mgmt() {
        super("Stock Item Management");
        // Each opening builds a fresh stock update screen.
        screen("Stock Update", Stock_Update::new);
    }
}
