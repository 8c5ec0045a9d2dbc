package miderex;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.util.ArrayList;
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

    /**
     * Reads New_Login_MideRex.glb while being built, so that must be set before any screen is
     * constructed.
     */
    Hub(String title) {
        setTitle(title);
        // Closing disposes only this frame, not the application.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // Without a constraint the buttons fill the centre of the frame's BorderLayout; the
        // choices sit north, above them.
        add(buttons);
        add(choices, BorderLayout.NORTH);
        New_Login_MideRex.glb.populate_menu(this);
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
    }

    /**
     * The screen is built anew on every click, so it starts from the globals as they are at that
     * moment.
     */
    JButton screen(String text, Supplier<JFrame> open) {
        JButton b = new JButton(text);
        b.addActionListener(e -> {
            open.get().setVisible(true);
            // Hidden, not disposed, so the same hub can be shown again.
            setVisible(false);
        });
        buttons.add(b);
        return b;
    }

    // a screen whose back arrow only hides it: the hub shows again when it is hidden (not closed)
    JFrame back_here(JFrame f) {
        f.addComponentListener(new java.awt.event.ComponentAdapter() {
            @Override
            public void componentHidden(java.awt.event.ComponentEvent e) {
                // After dispose the frame is no longer displayable, so a closed screen does not
                // bring the hub back.
                if (f.isDisplayable()) setVisible(true);
            }
        });
        return f;
    }

    // a labelled choice of items after a "Select" entry; picking an item passes its index in items
    JComboBox choice(String text, List items, IntConsumer chosen) {
        JComboBox c = new JComboBox();
        fill(c, items);
        c.addActionListener(e -> {
            // Index 0 is Select, and item k of items sits at index k + 1: picking the third item
            // passes 2. The -1 and 0 events fired while fill refills the box are skipped.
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

    // the institution's classes of every batch, named "class(batch)" as the control panels name them;
    // their ids stay in classid_lst, batch_id_lst and ctype_lst
    static List class_names() {
        tgadminlibrary.TGAdminLib admin = New_Login_MideRex.admin;
        admin.glbObj.selected_batchid = "";
        List names = new ArrayList();
        try {
            admin.FacultyPaneObj.get_classids_from_instid_opt();
            if (admin.log.error_code == 0) {
                admin.FacultyPaneObj.get_classname_from_classid_studereg();
                // Stops at the first error and keeps the names built so far; name i stands for
                // index i of classid_lst.
                for (int i = 0; admin.log.error_code == 0 && i < admin.glbObj.classid_lst.size(); i++) {
                    names.add(admin.glbObj.class_names_list.get(i) + "(" + admin.glbObj.batch_name_lst.get(i) + ")");
                }
            }
        } catch (java.io.IOException ex) {
            admin.log.println("classes: " + ex);
        }
        // Reset whatever happened, so a failed read shows to callers only as a shorter or empty
        // list.
        admin.log.error_code = 0;
        return names;
    }
}
