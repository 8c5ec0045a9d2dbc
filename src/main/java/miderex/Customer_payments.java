package miderex;

import javax.swing.JFrame;

public class Customer_payments extends JFrame {

    public Customer_payments() {
        setTitle("Customer payments");
        setSize(800, 600);
    }
}
