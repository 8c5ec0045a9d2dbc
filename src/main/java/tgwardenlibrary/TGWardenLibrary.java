package tgwardenlibrary;

import java.io.IOException;
import tgadminlibrary.TGAdminLib;

// The hostel and premises library (ward): the admin library's queries and state, plus the warden's own.
public class TGWardenLibrary extends TGAdminLib {

    public TGWardenLibrary(TGAdminLib admin) {
        super(admin.glbObj, admin.log, admin.dblib);
    }

    // the institution's premises (hostels): premi_hostelid_lst, premi_hostelname_lst
    public void get_added_hostels_for_institute() throws IOException {
        get_generic_ps("select hostelid, hostelname from trueguide.thosteltbl where instid=? order by hostelid", glbObj.instid);
        if (log.error_code == 0) {
            glbObj.premi_hostelid_lst = glbObj.genMap.get("1");
            glbObj.premi_hostelname_lst = glbObj.genMap.get("2");
        }
    }

    // how many of the institution's premises (dup_hostel_name) or fee profiles (dup_stud_profile_name,
    // dup_ward_profile_name: other than profid) bear the name given: dup_hostel_count
    public void check_duplicate_division() throws IOException {
        if (glbObj.dup_hostel_name) {
            get_generic_ps("select count(*) from trueguide.thosteltbl where instid=? and hostelname=?", glbObj.instid, glbObj.hostelname);
        } else {
            get_generic_ps("select count(*) from trueguide.tfeesprofiletbl where instid=? and profile=? and profid::text<>?", glbObj.instid, glbObj.profile, glbObj.profid);
        }
        if (log.error_code == 0) {
            glbObj.dup_hostel_count = glbObj.genMap.get("1").get(0).toString();
        }
    }

    public void add_hostel_to_institute() throws IOException {
        non_select_ps("insert into trueguide.thosteltbl(instid, hostelname) values(?,?)", glbObj.instid, glbObj.hostelname);
    }

    public void alter_hostel_to_institute() throws IOException {
        non_select_ps("update trueguide.thosteltbl set hostelname=? where hostelid=?", glbObj.hostelname, glbObj.selected_hostelid);
    }

    // the floors of the selected premises: premi_floorid_lst, premi_floorname_lst
    public void get_added_floors_to_the_hostel() throws IOException {
        get_generic_ps("select floorid, floorname from trueguide.thostelfloortbl where hostelid=? order by floorid", glbObj.selected_hostelid);
        if (log.error_code == 0) {
            glbObj.premi_floorid_lst = glbObj.genMap.get("1");
            glbObj.premi_floorname_lst = glbObj.genMap.get("2");
        }
    }

    public void insert_floor_to_selected_hostel() throws IOException {
        non_select_ps("insert into trueguide.thostelfloortbl(hostelid, floorname) values(?,?)", glbObj.selected_hostelid, glbObj.floor_name);
    }

    public void alter_floor_to_selected_hostel() throws IOException {
        non_select_ps("update trueguide.thostelfloortbl set floorname=? where floorid=?", glbObj.floor_name, glbObj.selected_floorid);
    }

    // the flats (rooms) of the selected floor: premi_flatid_lst, premi_flat_name_lst, premi_descr_lst (beds), premi_stat_lst
    public void get_added_rooms_to_floor() throws IOException {
        get_generic_ps("select roomid, roomname, bedcount, status from trueguide.thostelroomtbl where floorid=? order by roomid", glbObj.selected_floorid);
        if (log.error_code == 0) {
            glbObj.premi_flatid_lst = glbObj.genMap.get("1");
            glbObj.premi_flat_name_lst = glbObj.genMap.get("2");
            glbObj.premi_descr_lst = glbObj.genMap.get("3");
            glbObj.premi_stat_lst = glbObj.genMap.get("4");
        }
    }

    public void add_room_to_selected_floor() throws IOException {
        non_select_ps("insert into trueguide.thostelroomtbl(floorid, hostelid, roomname, bedcount, status) values(?,?,?,?,?)", glbObj.selected_floorid,
                glbObj.selected_hostelid, glbObj.roomname, glbObj.bedcount, glbObj.selected_stat);
    }

    public void alter_room_to_selected_floor() throws IOException {
        non_select_ps("update trueguide.thostelroomtbl set roomname=?, bedcount=?, status=? where roomid=?", glbObj.roomname, glbObj.bedcount,
                glbObj.selected_stat, glbObj.selected_roomid);
    }

    public void get_profile_selected_feestructure() throws IOException {
        FacultyPaneObj.get_profile_selected_feestructure();
    }
}
