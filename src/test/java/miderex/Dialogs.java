/*
 * Records and answers every JOptionPane that the program shows, and gives tests a few helpers for
 * the database and windows. A daemon thread polls all windows every 30 ms and looks in each
 * showing JDialog for an option pane. It adds the pane's message to messages the first time it
 * sees it. Once the pane has shown for 150 ms, it sets the pane's value on the event thread. Tests
 * set answer or input before a click and read last() after it; sql and clerk write fixture rows,
 * and showing, click_row and field reach frames and their private components.
 */
package miderex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

// Test helper: answers every JOptionPane (recording its message), runs fixture SQL, finds frames.
public class Dialogs {

    /**
     * Messages in the order the panes were first seen; the list is written by the poll thread and
     * read by test threads.
     */
    public static final List<String> messages = new CopyOnWriteArrayList<>();
    /**
     * Used for panes whose option type is not DEFAULT_OPTION; a test sets NO_OPTION to decline a
     * confirmation.
     */
    public static volatile Object answer = JOptionPane.YES_OPTION;
    public static volatile String input = null;
    /**
     * Holds the time each pane was first noticed; weak keys let disposed panes drop out.
     */
    static final java.util.Map<JOptionPane, Long> seen = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    static {
        // initialised before any window shows: its first use off the event thread can deadlock with the X toolkit
        new MouseEvent(new javax.swing.JLabel(), MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, 1, false);
        Thread t = new Thread(() -> {
            while (true) {
                for (Window w : Window.getWindows()) {
                    JOptionPane p = w instanceof JDialog && w.isShowing() ? pane(w) : null;
                    if (p == null) continue;
                    if (!seen.containsKey(p)) {
                        seen.put(p, System.currentTimeMillis());
                        messages.add(String.valueOf(p.getMessage()));
                    }
                    // answered once it has shown a while, and again while it shows: hiding a dialog
                    // whose show() is still starting can leave that show() waiting for ever
                    if (System.currentTimeMillis() - seen.get(p) < 150) continue;
                    SwingUtilities.invokeLater(() -> {
                        // Checked again on the event thread, because the pane may have closed or
                        // been answered since the poll; its value stays UNINITIALIZED_VALUE until
                        // it is answered.
                        if (!w.isShowing() || p.getValue() != JOptionPane.UNINITIALIZED_VALUE) return;
                        if (p.getWantsInput()) p.setInputValue(input);
                        // A DEFAULT_OPTION pane offers only OK, so answer does not apply to it.
                        p.setValue(p.getOptionType() == JOptionPane.DEFAULT_OPTION ? JOptionPane.OK_OPTION : answer);
                    });
                }
                try { Thread.sleep(30); } catch (InterruptedException e) { return; }
            }
        });
        // As a daemon, the thread does not keep the JVM running after the tests end.
        t.setDaemon(true);
        t.start();
    }

    /**
     * Depth-first search that returns the first pane found, or null.
     */
    static JOptionPane pane(Component c) {
        if (c instanceof JOptionPane) return (JOptionPane) c;
        if (c instanceof Container) for (Component k : ((Container) c).getComponents()) {
            JOptionPane p = pane(k);
            if (p != null) return p;
        }
        return null;
    }

    public static String last() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public static Connection db() throws Exception {
        return DriverManager.getConnection(System.getProperty("db.url", "jdbc:postgresql://localhost:5432/trueguide"),
                System.getProperty("db.user", "trueguide"), System.getProperty("db.password", "trueguide"));
    }

    // runs fixture SQL; returns the first column of the first row it returns, else null
    public static String sql(String q, Object... params) throws Exception {
        try (Connection c = db(); PreparedStatement ps = c.prepareStatement(q)) {
            for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
            // execute returns false when there is no result set, as for an insert without
            // returning.
            if (!ps.execute()) return null;
            ResultSet rs = ps.getResultSet();
            return rs.next() ? rs.getString(1) : null;
        }
    }

    public static String unique() {
        return "" + (100000000L + System.nanoTime() % 900000000L);
    }

    // a user with a clerk's place in a new institution (status 1): {usrid, instid}
    public static String[] clerk(String mobno, String password, String instname) throws Exception {
        String usrid = sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,?) returning usrid", "User " + mobno, mobno, password);
        String instid = sql("insert into trueguide.pinsttbl(instname,type,expiry,status) values(?,'1','2099-12-31',1) returning instid", instname);
        // Ids come back from sql as strings and are bound here as integers.
        sql("insert into trueguide.tclerktbl(usrid,instid,prevlg) values(?,?,'1')", Integer.parseInt(usrid), Integer.parseInt(instid));
        return new String[]{usrid, instid};
    }

    @SuppressWarnings("unchecked")
    public static <T extends Frame> T showing(Class<T> type) {
        // Returns the first showing match in Frame.getFrames() order.
        for (Frame f : Frame.getFrames()) if (type.isInstance(f) && f.isShowing()) return (T) f;
        return null;
    }

    public static void click_row(JTable t, int row) {
        java.awt.Rectangle r = t.getCellRect(row, 0, true);
        // The click lands 2 pixels inside the row's first cell and is dispatched directly to the
        // table's mouse listeners.
        t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, r.x + 2, r.y + 2, 1, false));
    }

    public static Object field(Object o, String name) throws Exception {
        // getDeclaredField looks only in the object's own class, not in its superclasses.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
