package tgadminlibrary;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

// The database connection of one TGAdminLib, from the system properties db.url, db.user and
// db.password; autoIncr holds the key of the last insert.
public class DbLib {

    public static class Pme {
        /**
         * This is a regex, so the dot is escaped; splitting on it breaks at literal dots.
         */
        public String delim = "\\.";
    }

    public String autoIncr = "";
    public Pme pme = new Pme();
    private Connection conn;

    Connection connection() throws SQLException {
        // Opens lazily when the connection was never opened or is closed, so resync_db only has to
        // drop it.
        if (conn == null || conn.isClosed()) {
            conn = DriverManager.getConnection(
                    System.getProperty("db.url", "jdbc:postgresql://localhost:5432/trueguide"),
                    System.getProperty("db.user", "trueguide"),
                    System.getProperty("db.password", "trueguide"));
        }
        return conn;
    }

    // drops the connection; the next query opens a fresh one
    public void resync_db() {
        try {
            if (conn != null) conn.close();
        } catch (SQLException ex) {
        }
        // The reference is dropped even when close fails, so the next call always opens anew.
        conn = null;
    }
}
