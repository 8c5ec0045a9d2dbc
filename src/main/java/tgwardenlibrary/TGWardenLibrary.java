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
        // Only error_code 0 replaces the lists, so with no premises (error 2) the previous lists
        // stay.
        if (log.error_code == 0) {
            glbObj.premi_hostelid_lst = glbObj.genMap.get("1");
            glbObj.premi_hostelname_lst = glbObj.genMap.get("2");
        }
    }

    // how many of the institution's premises (dup_hostel_name) or fee profiles (dup_stud_profile_name,
    // dup_ward_profile_name: other than profid) bear the name given: dup_hostel_count
    public void check_duplicate_division() throws IOException {
        // This flag wins over the others and sets dup_enrl_class_count, not dup_hostel_count.
        if (glbObj.dup_enrolled_class) {
            dup_enrolled_class_count();
            return;
        }
        // The checks are tried in order: premises name, then premises profile, and the student fee
        // profile when no other flag is set.
        if (glbObj.dup_hostel_name) {
            get_generic_ps("select count(*) from trueguide.thosteltbl where instid=? and hostelname=?", glbObj.instid, glbObj.hostelname);
        } else if (glbObj.dup_ward_profile_name) {
            // Excludes the profile itself, so a profile renamed to its own name counts 0.
            get_generic_ps("select count(*) from trueguide.tpremisefeesprofiletbl where instid=? and profile=? and profid::text<>?", glbObj.instid, glbObj.profile, glbObj.profid);
        } else {
            get_generic_ps("select count(*) from trueguide.tfeesprofiletbl where instid=? and profile=? and profid::text<>?", glbObj.instid, glbObj.profile, glbObj.profid);
        }
        if (log.error_code == 0) {
            // count(*) always returns one row, so get(0) exists whenever error_code is 0.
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
        // The room stores both floorid and hostelid, so selected_hostelid must be the premises of
        // selected_floorid.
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
        // A new profile starts with status and freezstat '0': no particulars and not frozen.
        non_select_ps("insert into trueguide.tpremisefeesprofiletbl(instid,profile,status,freezstat) values(?,?,'0','0')", glbObj.instid, glbObj.profile);
    }

    public void rename_premise_fees_profile() throws IOException {
        non_select_ps("update trueguide.tpremisefeesprofiletbl set profile=? where profid=?", glbObj.profile, glbObj.profid);
    }

    public void freez_premise_selected_fees_profile() throws IOException {
        // Only frozen profiles are listed by load_freezed_institution_fees_profiles_premises, and
        // so only they can be bound to users.
        non_select_ps("update trueguide.tpremisefeesprofiletbl set freezstat='1' where profid=?", glbObj.selected_profid);
    }

    public void update_premise_fees_profile_status() throws IOException {
        // Marks the profile as having particulars, and sets freezstat from fzstat, so this call
        // can also freeze it or leave it open.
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
        // Ordering by pfeesid keeps the four lists parallel.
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
        // The inner join drops bindings whose profile row no longer exists.
        get_generic_ps("select b.profid, p.profile from trueguide.tuserpremisefeesprofiletbl b join trueguide.tpremisefeesprofiletbl p on p.profid=b.profid"
                + " where b.usrid=? and b.instid=? order by b.profid", glbObj.ctrl_userid, glbObj.instid);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.profid_lst_details_abscent = glbObj.genMap.get("1");
            glbObj.profid_name_lst_details_abscent = glbObj.genMap.get("2");
        }
    }

    // of the user's bound premises profiles, those paid on: profid_lst_details_present, profid_name_lst_details_present
    public void get_user_other_fees_profile_transaction_count_details() throws IOException {
        // With the left join, count(a.premfeesid) gives 0 for a bound profile with no fee account,
        // and the profile stays listed.
        get_generic_ps("select b.profid, p.profile, count(a.premfeesid) from trueguide.tuserpremisefeesprofiletbl b join trueguide.tpremisefeesprofiletbl p on p.profid=b.profid"
                + " left join trueguide.tpremisefeestbl a on a.usrid=b.usrid and a.profid=b.profid where b.usrid=? and b.instid=?"
                + " group by b.profid, p.profile order by b.profid", glbObj.ctrl_userid, glbObj.instid);
        profiles_paid_on();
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
        // genMap keys columns by position, "1" to "10", so reordering this select changes what
        // fee_accounts receives.
        get_generic_ps("select premfeesid, profid, transdate, collegefees, feespaid, balance, status, fromdate, tilldate, concession from trueguide.tpremisefeestbl"
                + " where usrid=? and instid=? order by premfeesid", glbObj.ctrl_userid, glbObj.instid);
        fee_accounts();
    }

    // unbinds the premises user from the profile adm_fees_profid
    public void unbind_student_admission_fees_profile_premises() throws IOException {
        // Deletes only the binding; fee rows in other tables are untouched by this statement.
        non_select_ps("delete from trueguide.tuserpremisefeesprofiletbl where usrid=? and instid=? and profid=?", glbObj.ctrl_userid, glbObj.instid, glbObj.adm_fees_profid);
    }

    // the ids of the institution's premises profiles; error 2 when it has none
    public void get_all_fees_profileids_from_server_premises() throws IOException {
        // Assigns no list; the outcome is in error_code and genMap.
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
        // coalesce turns an empty profile into 0 rather than null; particulars of 1500 and 500
        // give "2000".
        get_generic_ps("select coalesce(sum(amount),0) from trueguide.tpremiseproffeestructuretbl where profid=?", glbObj.freezed_fees_profid_cur);
        if (log.error_code == 0) {
            glbObj.total_prof_amount = glbObj.genMap.get("1").get(0).toString();
        }
    }

    // binds the premises user (ctrl_userid) to the premises profile freezed_fees_profid_cur
    public void bind_fees_profile_to_premises() throws IOException {
        // The profile name is copied at bind time; a later rename of the profile does not change
        // it here.
        non_select_ps("insert into trueguide.tuserpremisefeesprofiletbl(usrid,instid,profid,profile) values(?,?,?,?)", glbObj.ctrl_userid, glbObj.instid,
                glbObj.freezed_fees_profid_cur, glbObj.freezed_fees_profile_cur);
    }

    // the particulars of the premises profile freezed_fees_profid_cur: pfeesid_lst
    public void get_profile_pfeesids_ids_from_server_premises() throws IOException {
        // This and the particulars query both order by pfeesid, so pfeesid_lst lines up with the
        // serial, name and amount lists.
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
        // Copies every particular of the profile in one statement with adjustedamount 0 and
        // remaining equal to amount; 1200 gives adjusted 0, remaining 1200. The user id is cast
        // from text.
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
        // The control panel takes its classes from ctrl_classes instead of the faculty panel.
        if (glbObj.stud_control_panel) {
            ctrl_classes();
            return;
        }
        FacultyPaneObj.get_classids_from_instid_opt();
    }

    public void get_classname_from_classid_studereg() throws IOException {
        if (glbObj.stud_control_panel) {
            ctrl_classes();
            return;
        }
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
    // (partialsecwise) or all (allsec): a row each, with the roll number and section of the user's
    // latest student row in the institution ("None" when not a student), and their totals
    public void select_warden_payments() throws IOException {
        // The lateral subquery takes the user's student row with the highest studid. The left join
        // keeps fee rows of users who are not students. An unrecognised payment_rep_type matches
        // no row, and a negative balance shows only under allsec.
        get_generic_ps("select u.usrname, a.usrid, a.profid, p.profile, a.collegefees, a.concession, a.feespaid, a.balance, s.rollno, s.secdesc from trueguide.tpremisefeestbl a"
                + " join trueguide.tusertbl u on u.usrid=a.usrid join trueguide.tpremisefeesprofiletbl p on p.profid=a.profid"
                + " left join lateral (select rollno, secdesc from trueguide.tstudenttbl where usrid=a.usrid and instid=a.instid order by studid desc limit 1) s on true where a.instid=?"
                + " and (?='allsec' or (?='fullsecwise' and a.balance=0) or (?='partialsecwise' and a.balance>0)) order by u.usrname, a.premfeesid",
                glbObj.instid, glbObj.payment_rep_type, glbObj.payment_rep_type, glbObj.payment_rep_type);
        if (log.error_code == 0) {
            // Both fields refer to the same list object, so a change through one shows through the
            // other.
            glbObj.username_payment_lst = glbObj.username_payment_lst_ex = glbObj.genMap.get("1");
            glbObj.stud_usrid_lst_fees_pay = glbObj.genMap.get("2");
            glbObj.stud_profid_lst_fees_pay = glbObj.genMap.get("3");
            glbObj.fees_profiles_lst = glbObj.genMap.get("4");
            glbObj.stud_total_college_fees_fees_pay = glbObj.genMap.get("5");
            glbObj.stud_concession_fees = glbObj.genMap.get("6");
            glbObj.stud_fees_paid_lst = glbObj.genMap.get("7");
            glbObj.stud_balance_lst_fees_pay = glbObj.genMap.get("8");
            glbObj.stud_rollno_lst_fees_pay = glbObj.genMap.get("9");
            glbObj.stud_secdesc_lst_fees_pay = glbObj.genMap.get("10");
            fee_totals(glbObj.stud_total_college_fees_fees_pay, glbObj.stud_fees_paid_lst, glbObj.stud_balance_lst_fees_pay);
        }
    }

    // ---- the hostel student control panel ----

    // the control panel's classes of the batch selected_batchid (all batches when empty), each with its
    // batch, type, attendance type, name, batch name, result op, next class (-1: none), the batch's
    // data-entry flag and the class's visibility: all classes (visible), the detained classes (type "1")
    // of the batch (detained listing) or its regular classes (managing detained classes), and the
    // deployed batch dep_inst_batch_id, dep_inst_batch_name; with
    // latest_detained_classes only the classes already detained in the batch go to mng_classid_lst
    // (error 2 when none)
    void ctrl_classes() {
        // This mode sets only mng_classid_lst and leaves every other class list as it was.
        if (glbObj.latest_detained_classes) {
            get_generic_ps("select classid from trueguide.tinstclasstbl where instid=? and batchid::text=? and ctype='1' order by classid",
                    glbObj.instid, glbObj.selected_batchid);
            if (log.error_code == 0) {
                glbObj.mng_classid_lst = col(1);
            }
            return;
        }
        // The empty string turns the type filter off (the ?='' test below), so visible lists every
        // class type. Otherwise managing detained classes lists regular classes ("0") and the
        // detained listing lists detained ones ("1").
        String ctype = glbObj.visible ? "" : glbObj.manage_detaine_classes ? "0" : "1";
        // Batch ids are compared as text, so selected_batchid is passed as a string, and an empty
        // selected_batchid lists all batches. The coalesces give the defaults: type '0',
        // attendance '0', op 'None', next class -1, flag '0', visible 1.
        get_generic_ps("select ic.classid, ic.batchid, coalesce(ic.ctype,'0'), coalesce(ic.atttype,'0'), c.classname, b.year, coalesce(ic.op,'None'),"
                + " coalesce(c.nextclassid,-1), coalesce(b.prevbatch,'0'), coalesce(ic.visible,1) from trueguide.tinstclasstbl ic"
                + " left join trueguide.pclasstbl c on c.classid=ic.classid left join trueguide.tbatchtbl b on b.batchid::text=ic.batchid::text"
                + " where ic.instid=? and (?='' or ic.batchid::text=?) and (?='' or coalesce(ic.ctype,'0')=?) order by ic.batchid, ic.classid",
                glbObj.instid, glbObj.selected_batchid, glbObj.selected_batchid, ctype, ctype);
        // On a failure or no rows, the class lists keep their previous values and the deployed
        // batch is not looked up.
        if (log.error_code != 0) {
            return;
        }
        glbObj.classid_lst = col(1);
        glbObj.batch_id_lst = col(2);
        glbObj.ctype_lst = col(3);
        glbObj.atttype_lst = col(4);
        glbObj.class_names_list = col(5);
        glbObj.batch_name_lst = col(6);
        glbObj.class_op_lst = col(7);
        glbObj.next_classids = col(8);
        glbObj.prevbatch = col(9);
        glbObj.visible_lst = col(10);
        // the deployed batch (the one deployment activated), where students are created
        get_generic_ps("select batchid, year from trueguide.tbatchtbl where instid=? and active=1 order by batchid desc limit 1", glbObj.instid);
        // With no active batch, both deployed-batch fields become empty strings.
        glbObj.dep_inst_batch_id = log.error_code == 0 ? col(1).get(0).toString() : "";
        glbObj.dep_inst_batch_name = log.error_code == 0 ? col(2).get(0).toString() : "";
        // A missing deployed batch is not passed on as an error: error 2 from the batch query
        // becomes 0, and any other code is kept.
        log.error_code = log.error_code == 2 ? 0 : log.error_code;
    }

    // the students of the class classid_search of type class_type_cur in the batch batch_id (of the
    // section secdesc when given), in roll order; managing detained classes, the failed students of
    // the regular class in the earlier batches (and what became of them): studids_lst, stud_userids_lst,
    // stud_secdesc_classwise_lst, stud_rollno_lst, stud_status_lst, reason_lst, batch_lst,
    // passing_year_lst, stud_year_lst, subdivision_lst; remarks_lst, adm_status, afps_lst, adm_date_lst
    void ctrl_students(String secdesc) {
        // Failed-student mode applies only when managing detained classes outside the visible
        // listing.
        boolean failed = glbObj.manage_detaine_classes && !glbObj.visible;
        // A null secdesc makes the ?::text is null test true, which drops the section filter. In
        // failed mode the rows come from other batches and the other class type, with status 2, 4,
        // 6 or 7. Ordering by rollno then studid keeps all fourteen lists parallel.
        get_generic_ps("select studid, usrid, coalesce(secdesc,'NA'), coalesce(rollno,'NA'), status, reason, coalesce(batch,'None'), psngyear, year, subdiv,"
                + " remark, admstat, afps, coalesce(admdate,'NA') from trueguide.tstudenttbl where instid=? and classid::text=? and (?::text is null or secdesc=?)"
                + (failed ? " and batchid::text<>? and coalesce(ctype,'0')<>? and status in (2,4,6,7)" : " and batchid::text=? and coalesce(ctype,'0')=?")
                + " order by rollno, studid", glbObj.instid, glbObj.classid_search, secdesc, secdesc, glbObj.batch_id, glbObj.class_type_cur);
        if (log.error_code != 0) {
            return;
        }
        glbObj.studids_lst = col(1);
        glbObj.stud_userids_lst = col(2);
        glbObj.stud_secdesc_classwise_lst = col(3);
        glbObj.stud_rollno_lst = col(4);
        glbObj.stud_status_lst = col(5);
        glbObj.reason_lst = col(6);
        glbObj.batch_lst = col(7);
        glbObj.passing_year_lst = col(8);
        glbObj.stud_year_lst = col(9);
        glbObj.subdivision_lst = col(10);
        glbObj.remarks_lst = col(11);
        glbObj.adm_status = col(12);
        glbObj.afps_lst = col(13);
        glbObj.adm_date_lst = col(14);
    }

    // the login details of those students (stud_userids_lst), in their order: pan_lst, dl_lst,
    // adhar_lst, stud_addrs_lst, stud_no_lst (admission number, also stud_adm_no_lst), stud_usn_no_lst; dob_lst,
    // mother_name_lst, father_name_lst, stud_sts_no_lst, father_contact, mother_contact, stud_caste_lst,
    // stud_income_lst, stud_lastschl_lst
    void ctrl_users(java.util.List userids) {
        // Unnest with ordinality yields one row per given id in the given order. The left join
        // keeps ids that have no user row, so every list stays index-aligned with userids, and a
        // repeated id gives a repeated row.
        get_generic_ps("select coalesce(t.pan,'None'), coalesce(t.dl,'None'), coalesce(t.adhar,'None'), coalesce(t.street,'None'), coalesce(t.admno,'None'),"
                + " coalesce(t.usnno,'None'), t.dob, t.mothername, t.fathername, t.stsno, t.fcontact, t.mcontact, t.caste, t.incmno, t.lastschl from unnest(?::text[]) with ordinality u(id,n) left join trueguide.tusertbl t on t.usrid::text=u.id order by u.n",
                pg_array(userids));
        if (log.error_code != 0) {
            return;
        }
        glbObj.pan_lst = col(1);
        glbObj.dl_lst = col(2);
        glbObj.adhar_lst = col(3);
        glbObj.stud_addrs_lst = col(4);
        // stud_no_lst and stud_adm_no_lst refer to the same list object.
        glbObj.stud_no_lst = glbObj.stud_adm_no_lst = col(5);
        glbObj.stud_usn_no_lst = col(6);
        glbObj.dob_lst = col(7);
        glbObj.mother_name_lst = col(8);
        glbObj.father_name_lst = col(9);
        glbObj.stud_sts_no_lst = col(10);
        glbObj.father_contact = col(11);
        glbObj.mother_contact = col(12);
        glbObj.stud_caste_lst = col(13);
        glbObj.stud_income_lst = col(14);
        glbObj.stud_lastschl_lst = col(15);
    }

    public void get_student_ids_from_server_for_particular_class_opt() throws IOException {
        // Null means the whole class, with no section filter.
        ctrl_students(null);
    }

    public void get_studentids_userids_for_parcular_class() throws IOException {
        // Reads stud_userids_lst, so the student query must run first.
        ctrl_users(glbObj.stud_userids_lst);
    }

    public void get_student_ids_from_server_for_particular_section_opt() throws IOException {
        ctrl_students(glbObj.secid_search);
    }

    public void get_studentids_userids_for_particular_section() throws IOException {
        ctrl_users(glbObj.stud_userids_lst);
    }

    // with section_dup: how many sections named secname the class classid of batch batch_id has (section_count)
    public void get_count_check_duplicate_exam_name() throws IOException {
        // Without section_dup, the exam-name check of the student panel runs instead.
        if (!glbObj.section_dup) {
            StudentPanelObj.get_count_check_duplicate_exam_name();
            return;
        }
        get_generic_ps("select count(*) from trueguide.tclasectbl where instid=? and batchid::text=? and classid::text=? and secdesc=?",
                glbObj.instid, glbObj.batch_id, glbObj.classid, glbObj.secname);
        if (log.error_code == 0) {
            glbObj.section_count = glbObj.genMap.get("1").get(0).toString();
        }
    }

    // the section secname of the class classid of batch batch_id
    public void add_section_to_class_for_batch() throws IOException {
        non_select_ps("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,?)", glbObj.instid, glbObj.batch_id,
                glbObj.classid, glbObj.secname);
    }

    public boolean check_feature_disallowed() {
        return CtrlPanelObj.check_feature_disallowed();
    }

    // the user whose login is ctrl_panel_mobno: ctrl_userid_cur, ctrl_user_name_cur, ctrl_pan, ctrl_dl,
    // ctrl_adhar, ctrl_student_contact_no (error 2 when none)
    public void handleLogin_select_user_id_ctrl_panel() throws IOException {
        // Only the first matching row is read.
        get_generic_ps("select usrid, usrname, coalesce(pan,'None'), coalesce(dl,'None'), coalesce(adhar,'None'), coalesce(contactno,'None')"
                + " from trueguide.tusertbl where mobno=?", glbObj.ctrl_panel_mobno);
        if (log.error_code == 0) {
            glbObj.ctrl_userid_cur = col(1).get(0).toString();
            glbObj.ctrl_user_name_cur = col(2).get(0).toString();
            glbObj.ctrl_pan = col(3).get(0).toString();
            glbObj.ctrl_dl = col(4).get(0).toString();
            glbObj.ctrl_adhar = col(5).get(0).toString();
            glbObj.ctrl_student_contact_no = col(6).get(0).toString();
        }
    }

    // stud_exist_count: how many times that user (ctrl_userid_cur) is a student of the institution
    public void check_whether_user_exists_as_a_student_ctrl_panel() throws IOException {
        // usrid is compared as text because ctrl_userid_cur is a string.
        get_generic_ps("select count(*) from trueguide.tstudenttbl where usrid::text=? and instid=?", glbObj.ctrl_userid_cur, glbObj.instid);
        if (log.error_code == 0) {
            glbObj.stud_exist_count = col(1).get(0).toString();
        }
    }

    // that user's student records in the institution: studid_ctrlpnl_lst, classid_ctrlpnl_lst,
    // secdesc_ctrlpnl_lst, rollno_ctrlpnl_lst, stud_status_ctrlpnl_lst, stud_year_lst, stud_addrs_lst
    public void handleLogin_select_student_id_info_ctrl_panel() throws IOException {
        get_generic_ps("select s.studid, s.classid, coalesce(s.secdesc,'NA'), coalesce(s.rollno,'NA'), s.status, s.year, u.street from trueguide.tstudenttbl s"
                + " left join trueguide.tusertbl u on u.usrid=s.usrid where s.usrid::text=? and s.instid=? order by s.studid", glbObj.ctrl_userid_cur, glbObj.instid);
        if (log.error_code == 0) {
            glbObj.studid_ctrlpnl_lst = col(1);
            glbObj.classid_ctrlpnl_lst = col(2);
            glbObj.secdesc_ctrlpnl_lst = col(3);
            glbObj.rollno_ctrlpnl_lst = col(4);
            glbObj.stud_status_ctrlpnl_lst = col(5);
            glbObj.stud_year_lst = col(6);
            glbObj.stud_addrs_lst = col(7);
        }
    }

    // the names of the classes classid_ctrlpnl_lst, in order: classname_control_panel_lst
    public void get_classname_from_classid_ctrl_panel() throws IOException {
        glbObj.classname_control_panel_lst = by_ids("pclasstbl", "classid", "classname", glbObj.classid_ctrlpnl_lst);
    }

    // the user whose login is cntrl_parent_mobno: ctrl_parent_user_name_cur, ctrl_parent_contact_no (error 2 when none)
    public void handleLogin_select_user_id_parent_ctrl_panel() throws IOException {
        get_generic_ps("select usrname, coalesce(contactno,'None') from trueguide.tusertbl where mobno=?", glbObj.cntrl_parent_mobno);
        if (log.error_code == 0) {
            glbObj.ctrl_parent_user_name_cur = col(1).get(0).toString();
            glbObj.ctrl_parent_contact_no = col(2).get(0).toString();
        }
    }

    // parent_exist_count: whether that user is a parent
    public void check_whether_user_exists_as_a_parent_ctrl_panel() throws IOException {
        // Counts parent rows, so a user with several parent rows gives more than 1.
        get_generic_ps("select count(*) from trueguide.tparenttbl p join trueguide.tusertbl u on u.usrid=p.usrid where u.mobno=?", glbObj.cntrl_parent_mobno);
        if (log.error_code == 0) {
            glbObj.parent_exist_count = col(1).get(0).toString();
        }
    }

    // ctrl_parentid_cur: that parent's id
    public void get_parentid_from_usertbl() throws IOException {
        // With several parent rows, the one with the lowest parentid is taken.
        get_generic_ps("select p.parentid from trueguide.tparenttbl p join trueguide.tusertbl u on u.usrid=p.usrid where u.mobno=? order by p.parentid",
                glbObj.cntrl_parent_mobno);
        if (log.error_code == 0) {
            glbObj.ctrl_parentid_cur = col(1).get(0).toString();
        }
    }

    // control_parent_usrid: the user of the parent ctrl_parentid_cur
    public void get_usrid_from_parenttbl() throws IOException {
        get_generic_ps("select usrid from trueguide.tparenttbl where parentid=?", glbObj.ctrl_parentid_cur);
        if (log.error_code == 0) {
            glbObj.control_parent_usrid = col(1).get(0).toString();
        }
    }

    // the parent's children who are students of the institution: control_student_usrid_lst,
    // studid_ctrlpnl_lst, classid_ctrlpnl_lst, secdesc_ctrlpnl_lst, rollno_ctrlpnl_lst,
    // stud_status_ctrlpnl_lst, pan_lst, dl_lst, adhar_lst
    public void get_student_details_from_parentstudtbl() throws IOException {
        // The inner join leaves out children with no student row in the institution, and lists a
        // child once per student row.
        get_generic_ps("select s.usrid, s.studid, s.classid, coalesce(s.secdesc,'NA'), coalesce(s.rollno,'NA'), s.status, coalesce(u.pan,'None'),"
                + " coalesce(u.dl,'None'), coalesce(u.adhar,'None') from trueguide.tparentstudtbl ps join trueguide.tstudenttbl s on s.usrid=ps.usrid"
                + " left join trueguide.tusertbl u on u.usrid=s.usrid where ps.parentid=? and s.instid=? order by s.studid", glbObj.ctrl_parentid_cur, glbObj.instid);
        if (log.error_code == 0) {
            glbObj.control_student_usrid_lst = col(1);
            glbObj.studid_ctrlpnl_lst = col(2);
            glbObj.classid_ctrlpnl_lst = col(3);
            glbObj.secdesc_ctrlpnl_lst = col(4);
            glbObj.rollno_ctrlpnl_lst = col(5);
            glbObj.stud_status_ctrlpnl_lst = col(6);
            glbObj.pan_lst = col(7);
            glbObj.dl_lst = col(8);
            glbObj.adhar_lst = col(9);
        }
    }

    // the parent of each student of stud_userids_lst, in order ("None" where none): parentids_lst
    public void get_parentids_from_student_usrids() throws IOException {
        glbObj.parentids_lst = by_ids("tparentstudtbl", "usrid", "parentid", glbObj.stud_userids_lst);
    }

    // the user of each of those parents: parent_userid_lst
    public void get_parent_usrids_from_parentids() throws IOException {
        glbObj.parent_userid_lst = by_ids("tparenttbl", "parentid", "usrid", glbObj.parentids_lst);
    }

    // their names and contacts: parent_username_lst, parent_contact_no_lst
    public void get_parent_details_from_parent_usrids() throws IOException {
        glbObj.parent_username_lst = by_ids("tusertbl", "usrid", "usrname", glbObj.parent_userid_lst);
        // Contacts are looked up only when the names succeeded; the contact here is mobno, the
        // login.
        if (log.error_code == 0) {
            glbObj.parent_contact_no_lst = by_ids("tusertbl", "usrid", "mobno", glbObj.parent_userid_lst);
        }
    }

    public String create_Student_Details_Control_Panel_html() {
        // The six lists are read index by index, so username_lst, mobno_lst and contact_no_lst
        // must be loaded for the same students in roll order.
        return ReportsObj.write_table("Student_Details_Control_Panel.html", "Students of " + glbObj.classname_search + " " + glbObj.secid_search,
                new String[]{"Roll No", "Student Name", "Login Id", "Contact No", "Parent Name", "Parent Contact No"},
                glbObj.stud_rollno_lst, glbObj.username_lst, glbObj.mobno_lst, glbObj.contact_no_lst, glbObj.parent_username_lst, glbObj.parent_contact_no_lst);
    }

    public void delete_create_Student_Details_Control_Panel_html() {
        ReportsObj.delete_report("Student_Details_Control_Panel.html");
    }

    // the student studid_ctrlpnl active (prof_status "1") or inactive ("0")
    public void enable_disable_current_studentid() throws IOException {
        // prof_status is cast to integer, so it must be numeric text such as "1" or "0", or the
        // update fails.
        non_select_ps("update trueguide.tstudenttbl set status=?::integer where studid=?", glbObj.prof_status, glbObj.studid_ctrlpnl);
    }

    // the failed student studid_ctrlpnl taken back: readmission (4), or enrolled in the regular class (7) with reg_readmission
    public void set_student_status_to_re_admission() throws IOException {
        // 7 when reg_readmission is set, otherwise 4; both are among the statuses the
        // failed-student query lists.
        non_select_ps("update trueguide.tstudenttbl set status=? where studid=?", glbObj.reg_readmission ? 7 : 4, glbObj.studid_ctrlpnl);
    }

    // the student studid_ctrlpnl active again in the regular class classid_ctrlpnl of the institution's latest batch
    public void create_student_new_current_batch() throws IOException {
        // Copies user, section, roll number and year from the old record into every batch of the
        // institution with status 2, one row per such batch. The new row is regular ('0') and
        // active (1), and admdate is Date.toString text.
        non_select_ps("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,batch,ctype,status,secdesc,rollno,year,admdate)"
                + " select s.usrid, s.instid, ?::integer, b.batchid, b.year, '0', 1, s.secdesc, s.rollno, s.year, ? from trueguide.tstudenttbl s"
                + " join trueguide.tbatchtbl b on b.instid=s.instid and b.status=2 where s.studid=?", glbObj.classid_ctrlpnl, new java.util.Date().toString(),
                glbObj.studid_ctrlpnl);
        // An empty autoIncr is taken to mean no row was inserted (no batch with status 2) and is
        // reported as error 2.
        if (log.error_code == 0 && dblib.autoIncr.isEmpty()) {
            log.error_code = 2;
        }
    }

    // dup_enrl_class_count: whether the student (ctrl_userid) stands in the detained class classid of the batch selected_batchid
    void dup_enrolled_class_count() {
        // Only detained ('1') rows count; ids are compared as text.
        get_generic_ps("select count(*) from trueguide.tstudenttbl where instid=? and usrid::text=? and classid::text=? and batchid::text=? and ctype='1'",
                glbObj.instid, glbObj.ctrl_userid, glbObj.classid, glbObj.selected_batchid);
        if (log.error_code == 0) {
            glbObj.dup_enrl_class_count = col(1).get(0).toString();
        }
    }

    // managing detained classes: the student studid_ctrlpnl enrolled (7) in the detained class classid of the batch selected_batchid
    public void create_student_new_admission() throws IOException {
        // Outside the detained-class screen, the student panel's admission is used instead.
        if (!glbObj.manage_detaine_classes) {
            StudentPanelObj.create_student_new_admission();
            return;
        }
        // Section and roll number are copied from the old record. The batch, batch name and year
        // come from the selection, and the new row is detained ('1') with status 7.
        non_select_ps("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,batch,ctype,status,secdesc,rollno,year,admdate)"
                + " select usrid, instid, ?::integer, ?::integer, ?, '1', 7, secdesc, rollno, ?, ? from trueguide.tstudenttbl where studid=?",
                glbObj.classid, glbObj.selected_batchid, glbObj.selected_batchname, glbObj.stud_year_lst_cur, new java.util.Date().toString(),
                glbObj.studid_ctrlpnl);
    }

    // the student's record in the class it failed (studid_ctrlpnl) demoted (2)
    public void update_root_class_student_status_to_demoted() throws IOException {
        // The old record is kept and only marked demoted, so it still counts among the failed
        // statuses the student query lists.
        non_select_ps("update trueguide.tstudenttbl set status=2 where studid=?", glbObj.studid_ctrlpnl);
    }

    // managing detained classes: the class classid detained (type "1") in the batch selected_batchid
    public void insert_classid_for_new_batch() throws IOException {
        // Outside the detained-class screen, the inherited insert is used.
        if (!glbObj.manage_detaine_classes) {
            super.insert_classid_for_new_batch();
            return;
        }
        // Detained classes are created visible (1).
        non_select_ps("insert into trueguide.tinstclasstbl(instid,classid,batchid,batch,ctype,visible) values(?,?,?,?,'1',1)", glbObj.instid,
                glbObj.classid, glbObj.selected_batchid, glbObj.selected_batchname);
    }

    // the class classid of batch batch_id hidden: the student panel's query
    public void make_class_section_invisible() throws IOException {
        StudentPanelObj.make_class_section_invisible();
    }
}
