package miderex;

import javax.swing.JFrame;

public class Orders_Payments extends JFrame {

    public Orders_Payments() {
        setTitle("Orders Payments");
        setSize(800, 600);
    }
}
