package miderex;

// The stock item hub: the stock update returns to it.
public class Stock_item_mgmt extends Hub {

    public Stock_item_mgmt() {
        super("Stock Item Management");
        New_Login_MideRex.glb.populate_menu(this);
        screen("Stock Update", Stock_Update::new);
    }
}
