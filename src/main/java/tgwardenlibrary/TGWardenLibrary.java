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
        } else if (glbObj.dup_ward_profile_name) {
            get_generic_ps("select count(*) from trueguide.tpremisefeesprofiletbl where instid=? and profile=? and profid::text<>?", glbObj.instid, glbObj.profile, glbObj.profid);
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

    // the institution's premises fee profiles: profid_lst, profile_lst, prof_status_lst ("1" once it
    // has particulars), prof_freez_stat_lst ("1" frozen)
    public void load_premises_institution_fees_profiles() throws IOException {
        get_generic_ps("select profid, profile, status, freezstat from trueguide.tpremisefeesprofiletbl where instid=? order by profid", glbObj.instid);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.profid_lst = glbObj.genMap.get("1");
            glbObj.profile_lst = glbObj.genMap.get("2");
            glbObj.prof_status_lst = glbObj.genMap.get("3");
            glbObj.prof_freez_stat_lst = glbObj.genMap.get("4");
        }
    }

    public void insert_premise_fees_profile() throws IOException {
        non_select_ps("insert into trueguide.tpremisefeesprofiletbl(instid,profile,status,freezstat) values(?,?,'0','0')", glbObj.instid, glbObj.profile);
    }

    public void rename_premise_fees_profile() throws IOException {
        non_select_ps("update trueguide.tpremisefeesprofiletbl set profile=? where profid=?", glbObj.profile, glbObj.profid);
    }

    public void freez_premise_selected_fees_profile() throws IOException {
        non_select_ps("update trueguide.tpremisefeesprofiletbl set freezstat='1' where profid=?", glbObj.selected_profid);
    }

    public void update_premise_fees_profile_status() throws IOException {
        non_select_ps("update trueguide.tpremisefeesprofiletbl set status='1', freezstat=? where profid=?", glbObj.fzstat, glbObj.selected_profid);
    }

    public void insert_premise_particular_to_profile() throws IOException {
        non_select_ps("insert into trueguide.tpremiseproffeestructuretbl(profid,instid,srno,particular,amount) values(?,?,?,?,?)", glbObj.selected_profid, glbObj.instid,
                glbObj.serial_no_cur, glbObj.part_cur, glbObj.amnt_cur);
    }

    public void update_premises_other_profile_fees_particular_amount() throws IOException {
        non_select_ps("update trueguide.tpremiseproffeestructuretbl set srno=?, particular=?, amount=? where pfeesid=?", glbObj.serial_no_cur, glbObj.part_cur,
                glbObj.amnt_cur, glbObj.other_prof_feesid);
    }

    // the particulars of the premises profile selected_profid: prof_pfeesid_lst, prof_srno_lst, prof_particular_lst, prof_amount_lst
    public void get_premise_profile_selected_feestructure() throws IOException {
        get_generic_ps("select pfeesid, srno, particular, amount from trueguide.tpremiseproffeestructuretbl where profid=? order by pfeesid", glbObj.selected_profid);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.prof_pfeesid_lst = glbObj.genMap.get("1");
            glbObj.prof_srno_lst = glbObj.genMap.get("2");
            glbObj.prof_particular_lst = glbObj.genMap.get("3");
            glbObj.prof_amount_lst = glbObj.genMap.get("4");
        }
    }
}
