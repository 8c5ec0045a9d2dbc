package miderex;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.util.List;
import java.util.function.IntConsumer;
import java.util.function.Supplier;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

// A hub: a frame with one button per screen that returns to it; a button opens its screen and
// hides the hub. With no buttons, the plain frame of a screen this program does not hold. Each
// carries the shared menu bar.
public class Hub extends JFrame {

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT, 12, 12));
    // the choices that the screens it opens read, above the buttons
    JPanel choices = new JPanel(new FlowLayout(FlowLayout.LEFT, 12, 12));

    Hub(String title) {
        setTitle(title);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        add(buttons);
        add(choices, BorderLayout.NORTH);
        New_Login_MideRex.glb.populate_menu(this);
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
    }

    JButton screen(String text, Supplier<JFrame> open) {
        JButton b = new JButton(text);
        b.addActionListener(e -> {
            open.get().setVisible(true);
            setVisible(false);
        });
        buttons.add(b);
        return b;
    }

    // a labelled choice of items after a "Select" entry; picking an item passes its index in items
    JComboBox choice(String text, List items, IntConsumer chosen) {
        JComboBox c = new JComboBox();
        fill(c, items);
        c.addActionListener(e -> {
            if (c.getSelectedIndex() > 0) {
                chosen.accept(c.getSelectedIndex() - 1);
            }
        });
        choices.add(new JLabel(text));
        choices.add(c);
        return c;
    }

    static void fill(JComboBox c, List items) {
        c.removeAllItems();
        c.addItem("Select");
        for (Object o : items) {
            c.addItem(o.toString());
        }
    }
}
