package miderex;

import javax.swing.JFrame;

public class Item_stock_details extends JFrame {

    public Item_stock_details() {
        setTitle("Item stock details");
        setSize(800, 600);
    }
}
