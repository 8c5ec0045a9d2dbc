package miderex;

import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.util.function.Supplier;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

// A hub: a frame with one button per screen that returns to it; a button opens its screen and
// hides the hub. With no buttons, the plain frame of a screen this program does not hold. Each
// carries the shared menu bar.
public class Hub extends JFrame {

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT, 12, 12));

    Hub(String title) {
        setTitle(title);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        add(buttons);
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
}
