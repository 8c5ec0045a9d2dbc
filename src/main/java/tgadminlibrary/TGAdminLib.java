package tgadminlibrary;

import fileFormatUtil.fileFormatUtil_2;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import trueguidelibrary.TrueGuideLibrary;

// The administration library: the shared state (glbObj), the log, the database core and the
// sub-objects the screens reach through it; all of them share one glbObj, log and connection.
public class TGAdminLib {

    public TGAdminGlobal glbObj;
    public TrueGuideLibrary log;
    public DbLib dblib;
    public fileFormatUtil_2 excel = new fileFormatUtil_2();
    public FacultyPanelLib FacultyPaneObj;
    public FeesLib FeesObj;
    public ReportsLib ReportsObj;
    public ReportsLibNew ReportsObj_new;
    public ReportsLibObjNew Reports_Lib_Obj_new;
    public StudentPanelLib StudentPanelObj;
    public CtrlPanelLib CtrlPanelObj;
    public ScholarshipLib ScholarshipObj;
    public AccLib AccObj;
    public LoginLib loginobj;

    public TGAdminLib() {
        this(new TGAdminGlobal(), new TrueGuideLibrary(), new DbLib());
    }

    // a library over the state of another: the warden and library libraries share admin's
    protected TGAdminLib(TGAdminGlobal glbObj, TrueGuideLibrary log, DbLib dblib) {
        this.glbObj = glbObj;
        this.log = log;
        this.dblib = dblib;
        FacultyPaneObj = new FacultyPanelLib(this);
        FeesObj = new FeesLib(this);
        ReportsObj = new ReportsLib(this);
        ReportsObj_new = new ReportsLibNew(this);
        Reports_Lib_Obj_new = new ReportsLibObjNew(this);
        StudentPanelObj = new StudentPanelLib(this);
        CtrlPanelObj = new CtrlPanelLib(this);
        ScholarshipObj = new ScholarshipLib(this);
        AccObj = new AccLib(this);
        loginobj = new LoginLib(this);
    }

    // Runs glbObj.tlvStr2; genMap "1".."n" gets one List per column, values as String, NULL as "None".
    // error_code: 0 rows, 2 no rows, 9 duplicate, 101 database not reachable, 1 any other error.
    public void get_generic_ex(String type) {
        get_generic_ps(glbObj.tlvStr2);
    }

    // get_generic_ex for a query whose ? take the values params
    public void get_generic_ps(String q, Object... params) {
        log.error_code = 0;
        glbObj.genMap = new HashMap<>();
        try (PreparedStatement ps = prepare(q, false, params); ResultSet rs = ps.executeQuery()) {
            read_columns(rs);
        } catch (SQLException ex) {
            sql_error(ex);
        }
    }

    // values go as untyped parameters, so that the database casts '12' to an integer column
    private PreparedStatement prepare(String q, boolean keys, Object... params) throws SQLException {
        PreparedStatement ps = keys ? dblib.connection().prepareStatement(q, Statement.RETURN_GENERATED_KEYS)
                : dblib.connection().prepareStatement(q);
        for (int i = 0; i < params.length; i++) {
            ps.setObject(i + 1, params[i] == null ? null : params[i].toString(), Types.OTHER);
        }
        return ps;
    }

    private void read_columns(ResultSet rs) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        int n = md.getColumnCount();
        for (int i = 1; i <= n; i++) {
            glbObj.genMap.put("" + i, new ArrayList());
        }
        boolean rows = false;
        while (rs.next()) {
            rows = true;
            for (int i = 1; i <= n; i++) {
                String v = rs.getString(i);
                glbObj.genMap.get("" + i).add(v == null ? "None" : v);
            }
        }
        if (!rows) {
            log.error_code = 2;
        }
    }

    private void sql_error(SQLException ex) {
        String state = ex.getSQLState() == null ? "" : ex.getSQLState();
        log.error_code = state.startsWith("08") ? 101 : state.equals("23505") ? 9 : 1;
        log.println("query failed (" + log.error_code + "): " + ex.getMessage());
    }

    // Runs an insert, update or delete; returns the value of its returning clause, or for an insert
    // the generated key, which also goes to dblib.autoIncr. Error codes as get_generic_ex.
    public String non_select(String q) {
        return non_select_ps(q);
    }

    // non_select for a statement whose ? take the values params
    public String non_select_ps(String q, Object... params) {
        log.error_code = 0;
        String ret = "";
        boolean insert = q.trim().toLowerCase().startsWith("insert");
        boolean keys = insert && !q.toLowerCase().contains("returning");
        try (PreparedStatement ps = prepare(q, keys, params)) {
            boolean has_rs = ps.execute();
            ResultSet rs = keys ? ps.getGeneratedKeys() : has_rs ? ps.getResultSet() : null;
            if (rs != null && rs.next()) {
                ret = rs.getString(1);
            }
        } catch (SQLException ex) {
            sql_error(ex);
        }
        if (insert) {
            dblib.autoIncr = ret;
        }
        return ret;
    }

    public void generic_insert(String q) {
        non_select(q);
    }

    // today's date into glbObj.sysDate (yyyy-MM-dd)
    public void set_system_date_and_time() {
        glbObj.sysDate = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    // fetches the stored file path to local (created with its folders); returns the local file
    public java.io.File Download_File(String path, String local) throws java.io.IOException {
        java.io.File to = new java.io.File(local.replace("\\", java.io.File.separator).replaceFirst("^" + java.util.regex.Pattern.quote(java.io.File.separator), ""));
        if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        java.nio.file.Files.copy(new java.io.File(path).toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return to;
    }

    // the database server's time (milliseconds since 1970) into glbObj.server_epoch
    public void get_epoch_from_server() throws java.io.IOException {
        get_generic_ps("select (extract(epoch from now()) * 1000)::bigint");
        if (log.error_code == 0) {
            glbObj.server_epoch = glbObj.genMap.get("1").get(0).toString();
        }
    }

    // Runs the statements of fileName, one a line, in order; __X__ in a line stands for the value
    // the previous statement returned. Stops at the first that fails: error_code is then 9 times its
    // line number (101 when the database is not reachable). Returns a file with each line's result.
    public java.io.File upload_and_exec2(String fileName) {
        java.io.File out = new java.io.File(fileName + ".result.txt");
        StringBuilder res = new StringBuilder();
        String last = "";
        int line = 0;
        try {
            for (String q : java.nio.file.Files.readAllLines(new java.io.File(fileName).toPath())) {
                if (q.trim().isEmpty()) {
                    continue;
                }
                line++;
                String r = non_select(q.replace("__X__", last));
                if (log.error_code != 0) {
                    res.append(line).append(": failed: ").append(q).append("\r\n");
                    log.error_code = log.error_code == 101 ? 101 : 9 * line;
                    break;
                }
                last = r;
                res.append(line).append(": ").append(r).append("\r\n");
            }
            java.nio.file.Files.write(out.toPath(), res.toString().getBytes());
        } catch (java.io.IOException ex) {
            log.println("upload_and_exec2 " + fileName + ": " + ex);
            log.error_code = 1;
        }
        return out;
    }
}
