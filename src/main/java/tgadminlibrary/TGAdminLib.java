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

    // the photo of the student roll_num_id of this institution: its path, also in glbObj.tmpPath
    public String getStudentphotoPath() {
        glbObj.tmpPath = ReportsObj.filepath + java.io.File.separator + "photos" + java.io.File.separator
                + glbObj.instid + "_" + glbObj.roll_num_id + ".png";
        return glbObj.tmpPath;
    }

    // the ID-card photo of the same student: its path, also in glbObj.tmpPath
    public String getIdPhotoPath() {
        glbObj.tmpPath = ReportsObj.filepath + java.io.File.separator + "photos" + java.io.File.separator
                + glbObj.instid + "_" + glbObj.roll_num_id + "_id.png";
        return glbObj.tmpPath;
    }

    // activates the pending batch deployment_batch_id, handed over from the batch prev ("0": none)
    public void activate_deployment_profile() throws java.io.IOException {
        String id = non_select_ps("update trueguide.tbatchtbl set active=1, prevbatchid=?::integer where instid=? and batchid::text=? returning batchid",
                glbObj.prev, glbObj.instid, glbObj.deployment_batch_id);
        if (log.error_code == 0 && id.isEmpty()) {
            log.error_code = 2;
        }
    }

    // retires the batch active before next, linking it to next: its name into active_batch_name
    public void deactivate_current_active_batch() throws java.io.IOException {
        String name = non_select_ps("update trueguide.tbatchtbl set active=0, nextbatchid=?::integer where instid=? and active=1"
                + " and batchid::text<>? returning batch", glbObj.next, glbObj.instid, glbObj.next);
        if (log.error_code == 0 && name.isEmpty()) {
            log.error_code = 2;
        }
        glbObj.active_batch_name = name;
    }

    // each class with the class that follows it (-1: the last class): pclass_id_lst, pnext_classid_lst
    public void get_classids_and_next_classids_for_the_type() throws java.io.IOException {
        get_generic_ps("select classid, coalesce(nextclassid,-1) from trueguide.pclasstbl order by classid");
        if (log.error_code != 0) {
            return;
        }
        glbObj.pclass_id_lst = glbObj.genMap.get("1");
        glbObj.pnext_classid_lst = glbObj.genMap.get("2");
    }

    // marks the class classid of batch batch_id as detained till the next deployment batch
    public void set_class_status_2_demote_only() throws java.io.IOException {
        String id = non_select_ps("update trueguide.tinstclasstbl set status='2' where instid=? and classid::text=? and batchid::text=? returning classid",
                glbObj.instid, glbObj.classid, glbObj.batch_id);
        if (log.error_code == 0 && id.isEmpty()) {
            log.error_code = 2;
        }
    }

    // the hostel allotments of section secdesc of class classid, batch batch_id: hostel_*_lst
    public void get_student_hostel_details_tstudentroutetbl() throws java.io.IOException {
        get_generic_ps("select u.usrname, s.rollno, h.hostelname, h.floor, h.room, h.bed from trueguide.tstudenthosteltbl h"
                + " join trueguide.tstudenttbl s on s.studid=h.studid left join trueguide.tusertbl u on u.usrid=s.usrid"
                + " where h.instid=? and s.classid::text=? and s.secdesc=? and s.batchid::text=? order by s.rollno",
                glbObj.instid, glbObj.classid, glbObj.secdesc, glbObj.batch_id);
        if (log.error_code != 0) {
            return;
        }
        glbObj.hostel_stud_name_lst = glbObj.genMap.get("1");
        glbObj.hostel_rollno_lst = glbObj.genMap.get("2");
        glbObj.hostel_name_lst = glbObj.genMap.get("3");
        glbObj.hostel_floor_lst = glbObj.genMap.get("4");
        glbObj.hostel_room_lst = glbObj.genMap.get("5");
        glbObj.hostel_bed_lst = glbObj.genMap.get("6");
    }

    public String create_Student_Hostel_Details_html() {
        return ReportsObj.write_table("Student_Hostel_Details.html", "Student Hostel Details",
                new String[]{"Roll No", "Student Name", "Hostel", "Floor", "Room", "Bed"},
                glbObj.hostel_rollno_lst, glbObj.hostel_stud_name_lst, glbObj.hostel_name_lst,
                glbObj.hostel_floor_lst, glbObj.hostel_room_lst, glbObj.hostel_bed_lst);
    }

    public void delete_create_Student_Hostel_Details_html() {
        ReportsObj.delete_report("Student_Hostel_Details.html");
    }

    // the routes of the students of section secdesc of class classid, batch batch_id:
    // route_stud_name_lst, route_rollno_lst, stud_trip_from_lst, stud_trip_to_lst
    public void get_student_routes_tstudentroutetbl() throws java.io.IOException {
        get_generic_ps("select u.usrname, s.rollno, r.tripfrom, r.tripto from trueguide.tstudentroutetbl r"
                + " join trueguide.tstudenttbl s on s.studid=r.studid left join trueguide.tusertbl u on u.usrid=s.usrid"
                + " where r.instid=? and s.classid::text=? and s.secdesc=? and s.batchid::text=? order by s.rollno",
                glbObj.instid, glbObj.classid, glbObj.secdesc, glbObj.batch_id);
        if (log.error_code != 0) {
            return;
        }
        glbObj.route_stud_name_lst = glbObj.genMap.get("1");
        glbObj.route_rollno_lst = glbObj.genMap.get("2");
        glbObj.stud_trip_from_lst = glbObj.genMap.get("3");
        glbObj.stud_trip_to_lst = glbObj.genMap.get("4");
    }

    public String create_Student_Route_html() {
        return ReportsObj.write_table("Student_Route.html", "Student Route",
                new String[]{"Roll No", "Student Name", "From", "To"},
                glbObj.route_rollno_lst, glbObj.route_stud_name_lst, glbObj.stud_trip_from_lst, glbObj.stud_trip_to_lst);
    }

    public void delete_create_Student_Route_html() {
        ReportsObj.delete_report("Student_Route.html");
    }

    // the students of section secid_search of class classid_search, batch batch_id:
    // student_usrid_lst_id, studids_lst, stud_rollno_lst
    public void select_all_rollno_from_section_for_allids() throws java.io.IOException {
        get_generic_ps("select usrid, studid, rollno from trueguide.tstudenttbl where instid=? and classid::text=? and secdesc=?"
                + " and batchid::text=? order by rollno", glbObj.instid, glbObj.classid_search, glbObj.secid_search, glbObj.batch_id);
        if (log.error_code != 0) {
            return;
        }
        glbObj.student_usrid_lst_id = glbObj.genMap.get("1");
        glbObj.studids_lst = glbObj.genMap.get("2");
        glbObj.stud_rollno_lst = glbObj.genMap.get("3");
    }

    // the names of the users stud_userids_lst, in that order: username_lst
    public void get_all_user_details_from_userid() throws java.io.IOException {
        get_generic_ps("select u.usrname from unnest(?::integer[]) with ordinality x(id, n)"
                + " left join trueguide.tusertbl u on u.usrid=x.id order by x.n", "{" + String.join(",", glbObj.stud_userids_lst) + "}");
        if (log.error_code == 0) {
            glbObj.username_lst = glbObj.genMap.get("1");
        }
    }

    // classes taken and attended by each student of stud_userids_lst in section secid_search of
    // class classid_search (of subject sub_id_cur when attendance is subject-wise, atttype "0"):
    // stud_engaged_lst, stud_attended_lst
    public void get_all_student_total_attendence() throws java.io.IOException {
        String subid = glbObj.atttype.equals("0") ? glbObj.sub_id_cur : "";
        get_generic_ps("select count(a.timetblid), count(a.timetblid) filter (where a.status='1')"
                + " from unnest(?::integer[]) with ordinality x(id, n) left join (trueguide.tattendencetbl a join trueguide.ttimetbl t"
                + " on t.timetblid=a.timetblid and t.instid=? and t.classid::text=? and t.secdesc=? and (?='' or t.subid::text=?))"
                + " on a.usrid=x.id group by x.n order by x.n", "{" + String.join(",", glbObj.stud_userids_lst) + "}",
                glbObj.instid, glbObj.classid_search, glbObj.secid_search, subid, subid);
        if (log.error_code != 0) {
            return;
        }
        glbObj.stud_engaged_lst = glbObj.genMap.get("1");
        glbObj.stud_attended_lst = glbObj.genMap.get("2");
    }

    public String create_students_attendence_report_html() {
        return ReportsObj.write_table("students_attendence_report.html", "Student Attendence: " + glbObj.classname_search
                + " " + glbObj.secname_search + (glbObj.atttype.equals("0") ? " " + glbObj.sub_nam_cur : ""),
                new String[]{"Roll No", "Student Name", "Total Classes Taken", "Total Classes Attended"},
                glbObj.stud_rollno_lst, glbObj.username_lst, glbObj.stud_engaged_lst, glbObj.stud_attended_lst);
    }

    public void delete_create_students_attendence_report_html() {
        ReportsObj.delete_report("students_attendence_report.html");
    }

    // the attendance of section secid_search of class classid_search between att_from_date and
    // att_to_date: att_date_lst (a date per entry), attendence_full_map "usrid date" -> "P"/"A"
    public void get_student_attendence() throws java.io.IOException {
        String subid = glbObj.atttype.equals("0") ? glbObj.sub_id_cur : "";
        get_generic_ps("select a.attdate, a.usrid, a.status from trueguide.tattendencetbl a join trueguide.ttimetbl t on t.timetblid=a.timetblid"
                + " where t.instid=? and t.classid::text=? and t.secdesc=? and (?='' or t.subid::text=?) and a.attdate between ? and ?"
                + " order by a.attdate", glbObj.instid, glbObj.classid_search, glbObj.secid_search, subid, subid,
                glbObj.att_from_date, glbObj.att_to_date);
        if (log.error_code != 0) {
            glbObj.att_date_lst = null;
            return;
        }
        glbObj.att_date_lst = glbObj.genMap.get("1");
        for (int i = 0; i < glbObj.att_date_lst.size(); i++) {
            glbObj.attendence_full_map.put(glbObj.genMap.get("2").get(i) + " " + glbObj.att_date_lst.get(i),
                    glbObj.genMap.get("3").get(i).equals("1") ? "P" : "A");
        }
    }

    // a row per student, a column per date of unique_att_dates; returns its path
    public String create_students_attendence_datewise_report_html() {
        String html = "<html><body><h2>Student Attendence: " + glbObj.classname_search + " " + glbObj.secname_search
                + " from " + glbObj.att_from_date + " to " + glbObj.att_to_date + "</h2><table border=1><tr><th>Roll No</th><th>Student Name</th>";
        for (Object d : glbObj.unique_att_dates) {
            html += "<th>" + d + "</th>";
        }
        html += "</tr>";
        for (int i = 0; i < glbObj.stud_userids_lst.size(); i++) {
            html += "<tr><td>" + glbObj.stud_rollno_lst.get(i) + "</td><td>" + glbObj.username_lst.get(i) + "</td>";
            for (Object d : glbObj.unique_att_dates) {
                Object v = glbObj.attendence_full_map.get(glbObj.stud_userids_lst.get(i) + " " + d);
                html += "<td>" + (v == null ? "-" : v) + "</td>";
            }
            html += "</tr>";
        }
        ReportsObj.createReport(html + "</table></body></html>", "students_attendence_datewise_report.html");
        return ReportsObj.filepath + java.io.File.separator + "students_attendence_datewise_report.html";
    }

    public void delete_create_students_attendence_datewise_report_html() {
        ReportsObj.delete_report("students_attendence_datewise_report.html");
    }

    // the attendance of the student roll stud_roll of section selected_secdesc of class
    // selected_class_id, subject by subject: atttype, att_subids_lst, engaged_classes_lst,
    // attendend_class_lst, and the sums total_engaged, total_attended
    public void get_student_attendence_values_for_all_the_subjects() throws java.io.IOException {
        get_generic_ps("select t.subid, count(*), count(*) filter (where a.status='1'), coalesce(max(ic.atttype),'0')"
                + " from trueguide.tattendencetbl a join trueguide.ttimetbl t on t.timetblid=a.timetblid"
                + " join trueguide.tstudenttbl s on s.usrid=a.usrid and s.instid=t.instid and s.classid=t.classid and s.secdesc=t.secdesc"
                + " left join trueguide.tinstclasstbl ic on ic.instid=s.instid and ic.classid=s.classid and ic.batchid=s.batchid"
                + " where s.instid=? and s.classid::text=? and s.secdesc=? and s.rollno=? group by t.subid order by t.subid",
                glbObj.instid, glbObj.selected_class_id, glbObj.selected_secdesc, glbObj.stud_roll);
        if (log.error_code != 0) {
            return;
        }
        glbObj.att_subids_lst = glbObj.genMap.get("1");
        glbObj.engaged_classes_lst = glbObj.genMap.get("2");
        glbObj.attendend_class_lst = glbObj.genMap.get("3");
        glbObj.atttype = glbObj.genMap.get("4").get(0).toString();
        for (int i = 0; i < glbObj.att_subids_lst.size(); i++) {
            glbObj.total_engaged += Integer.parseInt(glbObj.engaged_classes_lst.get(i).toString());
            glbObj.total_attended += Integer.parseInt(glbObj.attendend_class_lst.get(i).toString());
        }
    }

    // the names of the subjects subid_lst, in that order: sub_name
    public void get_Marks_card_subname() throws java.io.IOException {
        get_generic_ps("select p.subname from unnest(?::integer[]) with ordinality x(id, n)"
                + " left join trueguide.psubtbl p on p.subid=x.id order by x.n", "{" + String.join(",", glbObj.subid_lst) + "}");
        if (log.error_code == 0) {
            glbObj.sub_name = glbObj.genMap.get("1");
        }
    }
}
