package miderex;

import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URI;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

// A frame that shows a report: an HTML file given by its path, or with url true a page address.
public class HtmlEditorKitTest extends JFrame {

    JEditorPane pane = new JEditorPane();

    /**
     * Here the path names a file on disk.
     */
    public HtmlEditorKitTest(String path) throws URISyntaxException {
        this(path, false);
    }

    public HtmlEditorKitTest(String path, boolean url) throws URISyntaxException {
        setTitle(path);
        pane.setEditable(false);
        pane.setContentType("text/html");
        try {
            // A file path is turned into a URL through toURI, which encodes spaces and the like;
            // with url true the text must already be a valid URI, or the constructor throws
            // URISyntaxException.
            pane.setPage(url ? new URI(path).toURL() : new File(path).toURI().toURL());
        } catch (IOException ex) {
            // A page that cannot be loaded shows its error in the pane instead of failing the
            // constructor.
            pane.setText("<html><body>Cannot open " + path + ": " + ex.getMessage() + "</body></html>");
        }
        add(new JScrollPane(pane));
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        setVisible(true);
    }
}
