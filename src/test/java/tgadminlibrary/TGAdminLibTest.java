/*
 * Runs TGAdminLib's two query entry points against the test database and checks the error code
 * each leaves in log. get_generic_ex takes its query from glbObj.tlvStr2 and fills genMap with one
 * list of strings per column, keyed "1", "2", "3". non_select returns the generated key or the
 * RETURNING value. JUnit builds a fresh instance, and so a fresh admin, for each test.
 */
package tgadminlibrary;

import static org.junit.Assert.*;

import java.util.Arrays;
import miderex.Dialogs;
import org.junit.Test;

public class TGAdminLibTest {

    TGAdminLib admin = new TGAdminLib();

    @Test
    public void get_generic_ex_gives_columns_as_strings_or_code_2() throws Exception {
        // A unique mobile number makes the where clause match only the row this run inserts.
        String mob = Dialogs.unique();
        Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno) values(?,?)", "Asha", mob);
        admin.glbObj.tlvStr2 = "select usrname,mobno,password from trueguide.tusertbl where mobno='" + mob + "'";
        admin.get_generic_ex("");
        assertEquals(0, admin.log.error_code);
        assertEquals(Arrays.asList("Asha"), admin.glbObj.genMap.get("1"));
        assertEquals(Arrays.asList(mob), admin.glbObj.genMap.get("2"));
        // The insert leaves password null, which comes back as the string "None".
        assertEquals(Arrays.asList("None"), admin.glbObj.genMap.get("3"));
        admin.glbObj.tlvStr2 = "select usrname from trueguide.tusertbl where mobno='none-such'";
        admin.get_generic_ex("");
        // A query that matches no row sets code 2 and no exception.
        assertEquals(2, admin.log.error_code);
    }

    @Test
    public void non_select_returns_the_key_and_flags_duplicates_and_errors() {
        String mob = Dialogs.unique();
        String id = admin.non_select("insert into trueguide.tusertbl(usrname,mobno) values('Ravi','" + mob + "')");
        assertEquals(0, admin.log.error_code);
        assertEquals(id, admin.dblib.autoIncr);
        assertEquals("Ravi", admin.non_select("update trueguide.tusertbl set password='p' where usrid=" + id + " returning usrname"));
        // Repeating the first insert's mobile number is expected to be flagged as a duplicate,
        // code 9.
        admin.non_select("insert into trueguide.tusertbl(usrname,mobno) values('Ravi','" + mob + "')");
        assertEquals(9, admin.log.error_code);
        admin.non_select("update trueguide.tusertbl set nosuchcolumn=1");
        assertNotEquals(0, admin.log.error_code);
        assertNotEquals(9, admin.log.error_code);
    }

    @Test
    public void unreachable_database_gives_101() {
        String url = System.getProperty("db.url");
        // The library is built after this line, so it gets a port where no server is expected to
        // listen.
        System.setProperty("db.url", "jdbc:postgresql://localhost:1/trueguide");
        try {
            TGAdminLib down = new TGAdminLib();
            down.glbObj.tlvStr2 = "select 1";
            down.get_generic_ex("");
            assertEquals(101, down.log.error_code);
            down.non_select("delete from trueguide.tusertbl where usrid=0");
            assertEquals(101, down.log.error_code);
        } finally {
            // Restores or clears the property so that later tests reach the real database.
            if (url == null) System.clearProperty("db.url"); else System.setProperty("db.url", url);
        }
    }
}
