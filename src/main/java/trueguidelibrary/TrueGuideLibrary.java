package trueguidelibrary;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Random;

// The log every library object shares: the error code of the last query, the toast message (each
// screen shows it in its own dialog right after setting it) and the printing and text helpers.
public class TrueGuideLibrary {

    public static int tgVer = 0;
    public int error_code = 0;
    public boolean toastBox = false;
    public String toastMsg = "";
    public String delim = "\\.";

    // the markers the screens turn back with .replace("-amp-", "&") ..., then the quotes
    private static final String[][] special = {{"&", "-amp-"}, {"#", "-hash-"}, {"_", "-underscore-"}, {".", "-dot-"}, {"@", "-at-"}, {"$", "-dollar-"},
        {"'", "&#39;"}, {"\"", "&#34;"}, {"\\", "&#92;"}};

    public void println(String s) {
        System.out.println(s);
    }

    // hides the wait dialog that thread t shows, once t has shown it: a hide that came first would
    // leave it showing
    public void hide_wait_dialog(javax.swing.JDialog dlg, Thread t) {
        while (t.isAlive() && !dlg.isVisible()) {
            Thread.yield();
        }
        dlg.setVisible(false);
    }

    // text a user typed, made safe to stand inside a quoted SQL literal
    public String replaceSpecial(String s) {
        if (s == null) return s;
        for (String[] p : special) s = s.replace(p[0], p[1]);
        return s;
    }

    // the inverse of replaceSpecial, for text read back from the database
    public String restoreValues(String s) {
        if (s == null) return s;
        for (int i = special.length - 1; i >= 0; i--) s = s.replace(special[i][1], special[i][0]);
        return s;
    }

    public static String getRandomNum(int digits) {
        Random r = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(r.nextInt(10));
        return sb.toString();
    }

    // a new login's password: 8 letters and digits, none that reads like another
    public static String generatePassword() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
        java.security.SecureRandom rnd = new java.security.SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) sb.append(chars.charAt(rnd.nextInt(chars.length())));
        return sb.toString();
    }

    // copies an image file to dir when dir names a .png file (the principal's seal), else into the
    // folder dir, keeping its name (a student's photos)
    public void copyImgFile(String src, String dir) {
        try {
            java.nio.file.Path to = dir.toLowerCase().endsWith(".png") ? Paths.get(dir) : Paths.get(dir).resolve(Paths.get(src).getFileName());
            Files.createDirectories(to.getParent());
            Files.copy(Paths.get(src), to, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException ex) {
            println("copyImgFile: " + ex);
        }
    }
}
