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

    // the hostel fee profiles bound to a student: the student panel's queries
    public void get_all_fees_profileids_from_server() throws IOException {
        StudentPanelObj.get_all_fees_profileids_from_server();
    }

    public void load_freezed_institution_fees_profiles() throws IOException {
        StudentPanelObj.load_freezed_institution_fees_profiles();
    }

    public void get_total_profile_amount() throws IOException {
        StudentPanelObj.get_total_profile_amount();
    }

    public void bind_admission_fees_profile_to_student() throws IOException {
        StudentPanelObj.bind_admission_fees_profile_to_student();
    }

    public void get_profile_pfeesids_ids_from_server() throws IOException {
        StudentPanelObj.get_profile_pfeesids_ids_from_server();
    }

    public void get_fees_particulars_from_pfeesids() throws IOException {
        StudentPanelObj.get_fees_particulars_from_pfeesids();
    }

    public void insert_fees_profile_particulars_into_student_fees_structure_table() throws IOException {
        StudentPanelObj.insert_fees_profile_particulars_into_student_fees_structure_table();
    }

    // the premises fee profiles the premises user (ctrl_userid) is bound to: profid_lst_details_abscent, profid_name_lst_details_abscent
    public void check_whether_user_binded_to_premise_fees_profile() throws IOException {
        get_generic_ps("select b.profid, p.profile from trueguide.tuserpremisefeesprofiletbl b join trueguide.tpremisefeesprofiletbl p on p.profid=b.profid"
                + " where b.usrid=? and b.instid=? order by b.profid", glbObj.ctrl_userid, glbObj.instid);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.profid_lst_details_abscent = glbObj.genMap.get("1");
            glbObj.profid_name_lst_details_abscent = glbObj.genMap.get("2");
        }
    }

    // of the user's bound premises profiles, those paid on: profid_lst_details_present, profid_name_lst_details_present
    public void get_user_other_fees_profile_transaction_count_details() throws IOException {
        get_generic_ps("select b.profid, p.profile, count(a.premfeesid) from trueguide.tuserpremisefeesprofiletbl b join trueguide.tpremisefeesprofiletbl p on p.profid=b.profid"
                + " left join trueguide.tpremisefeestbl a on a.usrid=b.usrid and a.profid=b.profid where b.usrid=? and b.instid=?"
                + " group by b.profid, p.profile order by b.profid", glbObj.ctrl_userid, glbObj.instid);
        if (log.error_code == 0) {
            glbObj.profid_lst_details_present = new java.util.ArrayList();
            glbObj.profid_name_lst_details_present = new java.util.ArrayList();
            for (int i = 0; i < glbObj.genMap.get("1").size(); i++) {
                if (!glbObj.genMap.get("3").get(i).equals("0")) {
                    glbObj.profid_lst_details_present.add(glbObj.genMap.get("1").get(i));
                    glbObj.profid_name_lst_details_present.add(glbObj.genMap.get("2").get(i));
                }
            }
        }
    }

    // the user's premises fee accounts: transport_fees_transid_lst
    public void get_premises_fees_profile_transids() throws IOException {
        get_generic_ps("select premfeesid from trueguide.tpremisefeestbl where usrid=? and instid=? order by premfeesid", glbObj.ctrl_userid, glbObj.instid);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.transport_fees_transid_lst = glbObj.genMap.get("1");
        }
    }

    // the user's premises fee accounts, a row each: transport_fees_transid_lst, transport_profid_lst, ...
    public void get_user_fees_profile_transaction_details() throws IOException {
        get_generic_ps("select premfeesid, profid, transdate, collegefees, feespaid, balance, status, fromdate, tilldate, concession from trueguide.tpremisefeestbl"
                + " where usrid=? and instid=? order by premfeesid", glbObj.ctrl_userid, glbObj.instid);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.transport_fees_transid_lst = glbObj.genMap.get("1");
            glbObj.transport_profid_lst = glbObj.genMap.get("2");
            glbObj.transport_transition_date_lst = glbObj.genMap.get("3");
            glbObj.transport_collegefees_lst = glbObj.genMap.get("4");
            glbObj.transport_feespaid_lst = glbObj.genMap.get("5");
            glbObj.transport_balance_lst = glbObj.genMap.get("6");
            glbObj.transport_fees_status_lst = glbObj.genMap.get("7");
            glbObj.transport_fromdate_lst = glbObj.genMap.get("8");
            glbObj.transport_tilldate_lst = glbObj.genMap.get("9");
            glbObj.concession_amount_cur_lst = glbObj.genMap.get("10");
        }
    }

    // unbinds the premises user from the profile adm_fees_profid
    public void unbind_student_admission_fees_profile_premises() throws IOException {
        non_select_ps("delete from trueguide.tuserpremisefeesprofiletbl where usrid=? and instid=? and profid=?", glbObj.ctrl_userid, glbObj.instid, glbObj.adm_fees_profid);
    }

    // the ids of the institution's premises profiles; error 2 when it has none
    public void get_all_fees_profileids_from_server_premises() throws IOException {
        get_generic_ps("select profid from trueguide.tpremisefeesprofiletbl where instid=?", glbObj.instid);
    }

    // the frozen premises profiles, ready to bind users to: freezed_fees_profid_lst, freezed_fees_profile_lst
    public void load_freezed_institution_fees_profiles_premises() throws IOException {
        get_generic_ps("select profid, profile from trueguide.tpremisefeesprofiletbl where instid=? and freezstat='1' order by profid", glbObj.instid);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.freezed_fees_profid_lst = glbObj.genMap.get("1");
            glbObj.freezed_fees_profile_lst = glbObj.genMap.get("2");
        }
    }

    // total_prof_amount: the sum of the particulars of the premises profile freezed_fees_profid_cur
    public void get_total_profile_amount_premises() throws IOException {
        get_generic_ps("select coalesce(sum(amount),0) from trueguide.tpremiseproffeestructuretbl where profid=?", glbObj.freezed_fees_profid_cur);
        if (log.error_code == 0) {
            glbObj.total_prof_amount = glbObj.genMap.get("1").get(0).toString();
        }
    }

    // binds the premises user (ctrl_userid) to the premises profile freezed_fees_profid_cur
    public void bind_fees_profile_to_premises() throws IOException {
        non_select_ps("insert into trueguide.tuserpremisefeesprofiletbl(usrid,instid,profid,profile) values(?,?,?,?)", glbObj.ctrl_userid, glbObj.instid,
                glbObj.freezed_fees_profid_cur, glbObj.freezed_fees_profile_cur);
    }

    // the particulars of the premises profile freezed_fees_profid_cur: pfeesid_lst
    public void get_profile_pfeesids_ids_from_server_premises() throws IOException {
        get_generic_ps("select pfeesid from trueguide.tpremiseproffeestructuretbl where profid=? order by pfeesid", glbObj.freezed_fees_profid_cur);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.pfeesid_lst = glbObj.genMap.get("1");
        }
    }

    // their serial numbers, names and amounts, in the same order
    public void get_fees_particulars_from_pfeesids_premises() throws IOException {
        get_generic_ps("select srno, particular, amount from trueguide.tpremiseproffeestructuretbl where profid=? order by pfeesid", glbObj.freezed_fees_profid_cur);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.prof_serial_no_list = glbObj.genMap.get("1");
            glbObj.prof_particulars_list = glbObj.genMap.get("2");
            glbObj.prof_amount_list = glbObj.genMap.get("3");
        }
    }

    // the user's fee structure on the premises profile freezed_fees_profid_cur, nothing paid yet
    public void insert_fees_profile_particulars_into_premise_fees_structure_table() throws IOException {
        non_select_ps("insert into trueguide.tuserpremisefeestructuretbl(usrid,instid,profid,pfeesid,srno,particulars,amount,adjustedamount,remaining)"
                + " select ?::integer, instid, profid, pfeesid, srno, particular, amount, 0, amount from trueguide.tpremiseproffeestructuretbl where profid=? order by pfeesid",
                glbObj.ctrl_userid, glbObj.freezed_fees_profid_cur);
    }

    // the classes, sections and batches of the institution: the faculty panel's queries
    public void get_all_batches_for_the_institution() throws IOException {
        FacultyPaneObj.get_all_batches_for_the_institution();
    }

    public void get_classids_from_instid() throws IOException {
        FacultyPaneObj.get_classids_from_instid();
    }

    public void get_classids_from_instid_opt() throws IOException {
        FacultyPaneObj.get_classids_from_instid_opt();
    }

    public void get_classname_from_classid_studereg() throws IOException {
        FacultyPaneObj.get_classname_from_classid_studereg();
    }

    public void select_secdesc_tclasectbl() throws IOException {
        FacultyPaneObj.select_secdesc_tclasectbl();
    }

    public void select_secdesc_tclasectbl_ids() throws IOException {
        FacultyPaneObj.select_secdesc_tclasectbl_ids();
    }

    public void get_all_premise_batches_for_the_institution() throws IOException {
        FacultyPaneObj.get_all_batches_for_the_institution();
    }

    // the institution's premises: premise_id_lst, premise_name_lst
    public void get_premises() throws IOException {
        get_generic_ps("select hostelid, hostelname from trueguide.thosteltbl where instid=? order by hostelid", glbObj.instid);
        if (log.error_code == 0) {
            glbObj.premise_id_lst = glbObj.genMap.get("1");
            glbObj.premise_name_lst = glbObj.genMap.get("2");
        }
    }

    // the premises users' fee accounts of the institution, paid in full (fullsecwise), in part
    // (partialsecwise) or all (allsec): a row each
    public void select_warden_payments() throws IOException {
        get_generic_ps("select u.usrname, a.usrid, a.profid, p.profile, a.collegefees, a.concession, a.feespaid, a.balance from trueguide.tpremisefeestbl a"
                + " join trueguide.tusertbl u on u.usrid=a.usrid join trueguide.tpremisefeesprofiletbl p on p.profid=a.profid where a.instid=?"
                + " and (?='allsec' or (?='fullsecwise' and a.balance=0) or (?='partialsecwise' and a.balance>0)) order by u.usrname, a.premfeesid",
                glbObj.instid, glbObj.payment_rep_type, glbObj.payment_rep_type, glbObj.payment_rep_type);
        if (log.error_code == 0) {
            glbObj.username_payment_lst = glbObj.genMap.get("1");
            glbObj.stud_usrid_lst_fees_pay = glbObj.genMap.get("2");
            glbObj.stud_profid_lst_fees_pay = glbObj.genMap.get("3");
            glbObj.fees_profiles_lst = glbObj.genMap.get("4");
            glbObj.stud_total_college_fees_fees_pay = glbObj.genMap.get("5");
            glbObj.stud_concession_fees = glbObj.genMap.get("6");
            glbObj.stud_fees_paid_lst = glbObj.genMap.get("7");
            glbObj.stud_balance_lst_fees_pay = glbObj.genMap.get("8");
        }
    }
}
