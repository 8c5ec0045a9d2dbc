/*
 * Carries the parameters and results that screens and library query methods pass to each other, as
 * public mutable fields with no methods of its own. A caller stores inputs such as instid and
 * icm_studid here, calls a query such as ScholarshipLib.get_entered_scholarships_for_the_student,
 * which takes no arguments and reads those fields, and then reads the output lists. Query results
 * first land in genMap keyed by column number and are then assigned to named list fields, but only
 * when log.error_code is 0, so after a failed call the outputs keep what the last successful call
 * left. Apart from selected_rows_lst_student, l_rows and, in a headless run, dlg, each field
 * starts non-null: Strings as "", ints as 0, booleans as false and collections empty.
 */
package tgadminlibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The state the screens and the library share: ids and names as String, result lists as raw List,
// flags as int or boolean. One per library; the warden and library libraries share admin's.
public class TGAdminGlobal {

    /**
     * Like every List field here, this is a raw List: any object can be added and get() returns
     * Object, so a reader must cast or call toString(), and a wrong cast fails only at run time
     * with ClassCastException. It starts as an empty ArrayList. A loop over it therefore does
     * nothing, and get(0) throws IndexOutOfBoundsException until something fills the list or
     * replaces it.
     */
    public List batchid_lst = new ArrayList();
    public String tlvStr2 = "";
    public String userid = "";
    public List clerk_id_lst = new ArrayList();
    /**
     * Holds the columns of the latest generic query. ScholarshipLib calls admin.get_generic_ps and
     * then reads keys "1" to "4" as its four selected columns in SELECT order, so key "3" is
     * coalesce(dispamount,0). Keys are Strings, so genMap.get(3) with an Integer finds nothing and
     * returns null, as does a key past the last selected column. Assigning genMap.get("1") to a
     * field stores a reference to the list held in the map, not a copy, so the named field and
     * genMap then point at the same List object.
     */
    public Map<String,List> genMap = new HashMap<>();
    public List instid_lst = new ArrayList();
    public List restricted_prev_lst = new ArrayList();
    public List inst_name_lst = new ArrayList();
    public List inst_type_lst = new ArrayList();
    public List inst_expiry_lst = new ArrayList();
    public List inst_status_lst = new ArrayList();
    public List branch_code_lst = new ArrayList();
    public List assess_type_lst = new ArrayList();
    public List mainbranch_lst = new ArrayList();
    public String ip1 = "";
    public List inst_cid_lst = new ArrayList();
    public List unittype_lst = new ArrayList();
    public List unitdesc_lst = new ArrayList();
    public String clerk_id = "";
    /**
     * ScholarshipLib binds this value as the first parameter of its scholarship query, so only
     * rows whose instid equals it come back. That method takes no arguments and reads the field
     * directly, which is why a screen must store the institution here before calling it.
     */
    public String instid = "";
    public List assessment_instid_lst = new ArrayList();
    /**
     * Raw Map: keys and values are untyped. A lookup succeeds only if the key has the same type as
     * the stored one and equals() it, so a key stored as the String "7" is not found by the
     * Integer 7. Values come back as Object and need a cast.
     */
    public Map non_academic_unit_to_inst_details_map = new HashMap();
    public List non_academic_clerk_id_lst = new ArrayList();
    public List non_academic_instid_lst = new ArrayList();
    public List non_academic_restricted_prev_lst = new ArrayList();
    public List non_academic_inst_name_lst = new ArrayList();
    public List non_academic_inst_type_lst = new ArrayList();
    public List non_academic_inst_expiry_lst = new ArrayList();
    public List non_academic_inst_status_lst = new ArrayList();
    public List non_academic_branch_code_lst = new ArrayList();
    public List non_academic_assess_type_lst = new ArrayList();
    public List non_academic_mainbranch_lst = new ArrayList();
    public List non_academic_inst_cid_lst = new ArrayList();
    public List non_academic_unittype_lst = new ArrayList();
    public List non_academic_unit_desc = new ArrayList();
    public String inst_name = "";
    public String inst_type = "";
    public String branch_code = "";
    public String inst_expiry = "";
    public String inst_status = "";
    public String assess_type_cur = "";
    public String mainbranch_cur = "";
    public String restricted_prev_cur = "";
    public String inst_cid_cur = "";
    public String unit_type_cur = "";
    public String allumini_instid = "";
    public List expns_desc_lst = new ArrayList();
    public String exp_type = "";
    public List expense_type_id_lst = new ArrayList();
    public List expns_type_lst = new ArrayList();
    public List expns_type_int_lst = new ArrayList();
    public List expns_center_head_id_lst = new ArrayList();
    public List expns_center_head_lst = new ArrayList();
    public List mapped_expense_type_id_lst = new ArrayList();
    public List mapped_expns_type_lst = new ArrayList();
    public List mapped_expns_desc_lst = new ArrayList();
    public List mapped_expns_type_int_lst = new ArrayList();
    public List income_headid_lst = new ArrayList();
    public List income_headname_lst = new ArrayList();
    public List income_head_desc_lst = new ArrayList();
    public List income_headtype_lst = new ArrayList();
    public List income_cntr_headid_lst = new ArrayList();
    public List income_cntr_head_lst = new ArrayList();
    public String temp_instid = "";
    public String temp_instname = "";
    public List mapped_incm_type_id_lst = new ArrayList();
    public List mapped_incm_head_lst = new ArrayList();
    public List mapped_incm_desc_lst = new ArrayList();
    public List mapped_incm_type_int_lst = new ArrayList();
    public String batch_id = "";
    public List adhar_lst = new ArrayList();
    public boolean bind_fee_op = false;
    public String batch_cur = "";
    public String bal_str = "";
    public boolean opening_balance = false;
    public String entry_type = "";
    public String particular = "";
    public boolean cash_book_report = false;
    public String instid_cond_tuple = "";
    public String frm_dt = "";
    public String bank_name_cur = "";
    public String account_cur = "";
    /**
     * Held as a String like the other amount-like fields here. If it is read with Integer.parseInt
     * before anything stores a number, the initial "" throws NumberFormatException. A value such
     * as "12.50" also fails parseInt but parses with Double.parseDouble.
     */
    public String sum_amount = "";
    public String exp_typ_cur = "";
    public String tll_dt = "";
    public boolean more_info = false;
    public String instid_cond_tuple_tinstincmliabilitytbl = "";
    public String instid_cond_tuple_tinstexpnsliabilitytbl = "";
    public List payername_lst = new ArrayList();
    public String expense_person_name = "";
    public boolean add_payer = false;
    public boolean add_buyee = false;
    public boolean add_vendor = false;
    public List payerid_lst = new ArrayList();
    public boolean get_payer = false;
    public boolean get_vendor = false;
    public boolean get_buyee = false;
    public boolean get_center = false;
    public List center_id_lst = new ArrayList();
    public List center_name_lst = new ArrayList();
    public String selected_batchid = "";
    public String selected_batchname = "";
    public List btc_year_lst = new ArrayList();
    public String load_through = "";
    public String payerid_cur = "";
    public String selected_centerid = "";
    public String ctransid_list = "";
    public List rcptid_list = new ArrayList();
    public List c_stat_lst = new ArrayList();
    public List enttype_list = new ArrayList();
    public List cby_lst = new ArrayList();
    public List trans_date_list = new ArrayList();
    public List desc_list = new ArrayList();
    public List c_bank_name_lst = new ArrayList();
    public List accno_list = new ArrayList();
    public List c_ifsc_lst = new ArrayList();
    public List mode_list = new ArrayList();
    public List payername_list = new ArrayList();
    public List feespaid_list = new ArrayList();
    public String enttype = "";
    public String epoch_cur = "";
    public List c_epch_lst = new ArrayList();
    public boolean update_status_center = false;
    public boolean update_status_institute = false;
    public List prevbatch_lst = new ArrayList();
    public List status_lst = new ArrayList();
    public String cntrl_pnl_selected_batchid = "";
    public boolean add_and_pay_misc_fee = false;
    public String temp_instid_stud_search = "";
    public List instname_lst = new ArrayList();
    public String hid = "";
    public String hname = "";
    public String instname = "";
    /**
     * Starts at 0 like every int here. Because 0 is also the first position of a list, the value
     * alone does not show whether a choice was made. It is a separate counter from
     * non_acm_inst_combo and combo_ind further down, so setting one leaves the others unchanged.
     */
    public int inst_combo = 0;
    public String vtype = "";
    public String unitid = "";
    public String city = "";
    public String cityid = "";
    public String usrid = "";
    public String hmid = "";
    public String filepath = "";
    public String feature_type = "";
    public String classid = "";
    /**
     * oby_rollno and oby_aplha are two independent booleans. Nothing in this class keeps them
     * exclusive, so both can be true at once, and any code reading them has to settle which one
     * wins.
     */
    public boolean oby_rollno = false;
    public boolean oby_aplha = false;
    public boolean manage_detaine_classes = false;
    public boolean latest_detained_classes = false;
    public boolean stud_control_panel = false;
    public boolean visible = false;
    public boolean get_academic_year_inst_batch = false;
    public List instbatchid_lst = new ArrayList();
    public List instbatch_lst = new ArrayList();
    /**
     * A row index that starts at 0. Nothing here keeps an index in step with the lists it points
     * into. Using it after the target list has been emptied, or replaced by a shorter one,
     * therefore throws IndexOutOfBoundsException. It is distinct from student_search_indx below,
     * so moving one does not move the other.
     */
    public int student_search_table_indx = 0;
    public String instbatchid_cur = "";
    public boolean batch_wise_search = false;
    public boolean ids_only = false;
    public List batch_classid_lst = new ArrayList();
    public List batch_classname_lst = new ArrayList();
    /**
     * from_feature and frm_feature, on the next line, are two separate Strings. Storing into one
     * leaves the other at its old value, so a reader has to use the one its writer filled.
     */
    public String from_feature = "";
    public String frm_feature = "";
    public String panel = "";
    public boolean academic_year_wise_search = false;
    public List acdm_yr_classid_lst = new ArrayList();
    public List acdm_yr_classname_lst = new ArrayList();
    public String search_pattern = "";
    public String classid_search = "";
    public List batch_batchid_lst = new ArrayList();
    public String classname_ctrlpnl = "";
    public String classname_search = "";
    public List acdm_yr_batchid_lst = new ArrayList();
    public boolean sec_wise_search = false;
    public boolean class_wise_search = false;
    public boolean search_student_by_inst_batch = false;
    public String class_name = "";
    public String batch_name = "";
    public List acdm_year_batch_lst = new ArrayList();
    /**
     * A different list from instid_lst near the top, despite the near-identical name. The two
     * share no storage, so filling one leaves the other as it was.
     */
    public List instid_list = new ArrayList();
    public List classid_list = new ArrayList();
    public List batchid_list = new ArrayList();
    public List stud_name_list = new ArrayList();
    public List admclass_list = new ArrayList();
    public List acayear_list = new ArrayList();
    public List dob_list = new ArrayList();
    public List gender_list = new ArrayList();
    public List father_name_list = new ArrayList();
    public List fcontact_list = new ArrayList();
    public List fdesig_list = new ArrayList();
    public List foccu_list = new ArrayList();
    public List fquali_list = new ArrayList();
    public List mother_name_list = new ArrayList();
    public List mcontact_list = new ArrayList();
    public List mdesig_list = new ArrayList();
    public List moccu_list = new ArrayList();
    public List mquali_list = new ArrayList();
    public List prevsch_list = new ArrayList();
    public List prevclspassed_list = new ArrayList();
    public List howadmps_list = new ArrayList();
    public List status_list = new ArrayList();
    public List enquirydate_list = new ArrayList();
    public List city_list = new ArrayList();
    public List area_list = new ArrayList();
    public List street_list = new ArrayList();
    public List landmark_list = new ArrayList();
    public List houseno_list = new ArrayList();
    public List newspaper_name_list = new ArrayList();
    public List ref_name_list = new ArrayList();
    public List enquiry_id_lst = new ArrayList();
    public int student_search_indx = 0;
    public String enquiry_id_cur = "";
    public String firstname = "";
    public String admission_class = "";
    public String academic_year = "";
    public String birth_date = "";
    public String yd_gender = "";
    public String fathername = "";
    public String father_phoneno = "";
    public String father_designation = "";
    public String father_occu = "";
    public String father_quali = "";
    public String mothername = "";
    public String mother_phoneno = "";
    public String mother_designation = "";
    public String mother_occu = "";
    public String mother_quali = "";
    public String prev_school = "";
    public String prev_class = "";
    public String howyouknow = "";
    public String area = "";
    public String street = "";
    public String landmark = "";
    public String houseno = "";
    public String newspaper_name = "";
    public String ref_name = "";
    public String status = "";
    public String enquiry = "";
    public String update_to = "";
    public String stud_user_name_i_u = "";
    public String add_user_username = "";
    public String stud_contact_no_i_u = "";
    public String add_user_contactno = "";
    public String stud_mobno_i_u = "";
    public String add_user_loginid = "";
    public String stud_password_i_u = "";
    public String add_user_password = "";
    public String add_user_phint = "";
    public String add_user_address = "";
    public String add_user_dob = "";
    public String add_user_mother_name = "";
    public String add_user_father_name = "";
    public String father_contact_cur = "";
    public String mother_contact_cur = "";
    public String add_user_pan = "";
    public String add_user_dl = "";
    public String add_user_aadhar = "";
    public String admission_no = "";
    public String stud_sts_no = "";
    public String student_usn_no = "";
    public String stud_year_lst_cur = "";
    public String class_type_cur = "";
    public String create_stud_stat = "";
    public String ctrl_stud_adv_pay = "";
    public String ctrl_stud_adm_status = "";
    public String stud_secdesc_i_u = "";
    public String stud_rollno_i_u = "";
    public String stud_remark_i_o = "";
    public String parent_username_i_u = "";
    public String parent_contact_no_i_u = "";
    public boolean new_student_edit = false;
    public boolean new_parent_edit = false;
    public boolean paretnt_create = false;
    public String stud_usrid = "";
    public String ctrl_userid = "";
    public String prev_batch_cur = "";
    public String afpts = "";
    public String paretnt_mobno_i_u = "";
    public String ctrl_parent_password = "";
    public String parent_userid = "";
    public String parent_id = "";
    public String admission_from = "";
    public String stud_caste = "";
    public String stud_incm_no = "";
    public String stud_lst_school = "";
    public List username_lst = new ArrayList();
    public List contact_no_lst = new ArrayList();
    public List stud_secdesc_classwise_lst = new ArrayList();
    public List stud_rollno_lst = new ArrayList();
    /**
     * studids_lst is a separate object from studid_lst and tstudid_lst further down. Rows placed
     * in one are not visible through the others.
     */
    public List studids_lst = new ArrayList();
    public int total_students = 0;
    public String search_stud_by = "";
    public List stud_userids_lst = new ArrayList();
    public List stud_status_lst = new ArrayList();
    public List adm_status = new ArrayList();
    public List reason_lst = new ArrayList();
    public List dob_lst = new ArrayList();
    public List father_name_lst = new ArrayList();
    public List mother_name_lst = new ArrayList();
    public List father_contact = new ArrayList();
    public List mother_contact = new ArrayList();
    public List stud_usn_no_lst = new ArrayList();
    public List remarks_lst = new ArrayList();
    public List adm_date_lst = new ArrayList();
    public String secid_search = "";
    /**
     * search_stud_usrid_lst is not the same field as search_stud_usr_id_lst further down. Each
     * starts as its own empty list, and assigning one never changes the other.
     */
    public List search_stud_usrid_lst = new ArrayList();
    public List search_stud_usrname_lst = new ArrayList();
    public List search_studid_lst = new ArrayList();
    public List search_stud_secdesc_lst = new ArrayList();
    public List search_stud_rollno_lst = new ArrayList();
    public List search_stud_status_lst = new ArrayList();
    public List search_stud_contact_lst = new ArrayList();
    public List search_stud_address_lst = new ArrayList();
    public List search_stud_year_lst = new ArrayList();
    public List search_stud_subdiv_lst = new ArrayList();
    public List search_stud_batch_lst = new ArrayList();
    public List search_stud_batchid_lst = new ArrayList();
    public List search_stud_psngyear_lst = new ArrayList();
    public List search_stud_reason_lst = new ArrayList();
    public List search_stud_adhar_lst = new ArrayList();
    public List search_pwd_lst = new ArrayList();
    public List search_stud_remark_lst = new ArrayList();
    public List search_stud_mothername_lst = new ArrayList();
    public List search_stud_admno_lst = new ArrayList();
    public List search_stud_stsno_lst = new ArrayList();
    public List search_stud_usno_lst = new ArrayList();
    public List search_stud_mobno_lst = new ArrayList();
    public List search_stud_dob_lst = new ArrayList();
    public String search_ctype = "";
    public String selected_batchid_prev = "";
    public String sel_next_batchid = "";
    public List next_batchid_lst = new ArrayList();
    public List classid_lst = new ArrayList();
    public List class_names_list = new ArrayList();
    public List class_op_lst = new ArrayList();
    public List batch_name_lst = new ArrayList();
    public List stockid_lsts1 = new ArrayList();
    public List itemid_lsts1 = new ArrayList();
    public List itemnames_lsts = new ArrayList();
    public String Hnnh = "";
    public String n_ame = "";
    public String catid = "";
    public List Quantity_lsts = new ArrayList();
    public List price_lsts = new ArrayList();
    public String intent = "";
    public String sysDate = "";
    /**
     * Unlike most String fields, which start as "", this one starts as "0". An isEmpty() check is
     * therefore false from construction, and Integer.parseInt succeeds with 0 before any screen
     * stores a value.
     */
    public String libid = "0";
    public List booknm_rep_lst = new ArrayList();
    public List auth_rep_lst = new ArrayList();
    public List userid_lst = new ArrayList();
    public List borrow_duedate_lst = new ArrayList();
    public List fine_rep_lst = new ArrayList();
    public List returndate_rep_lst = new ArrayList();
    public List bstatus_lst = new ArrayList();
    public List librarian_bookname_lst = new ArrayList();
    public List book_cat_name_lst = new ArrayList();
    public List book_price_lst = new ArrayList();
    public List all_book_cat_id_lst = new ArrayList();
    public List book_bookid = new ArrayList();
    public List librarian_author_lst = new ArrayList();
    public List librarian_totalbooks_lst = new ArrayList();
    public List edition_lst = new ArrayList();
    public List nopage_lst = new ArrayList();
    public List source_lst = new ArrayList();
    public List billno_lst = new ArrayList();
    public List billdt_lst = new ArrayList();
    public List classno_lst = new ArrayList();
    public List bookno_lst = new ArrayList();
    public List subjrem_lst = new ArrayList();
    public List accno_lst = new ArrayList();
    public List accdt_lst = new ArrayList();
    /**
     * A HashSet rather than a list, despite the name. Adding a value already present leaves the
     * set unchanged, so adding "A", "B", "A" gives size 2. Iteration order is unspecified, and
     * there is no index access, so it cannot be read in step with the index-based book lists
     * above.
     */
    public java.util.Set<String> uniquebookcatlist = new java.util.HashSet<>();
    public String rollno_ctrlpnl = "";
    public String roll_num_id = "";
    public String tmpPath = "";
    public int set_student_for_op = 0;
    public String ctrl_status = "";
    public String ctrl_user_name = "";
    public String secdesc_ctrlpnl = "";
    public String studid_adm_fees = "";
    public List mfid_lst = new ArrayList();
    public boolean misc_fee_type = false;
    public List misc_fee_type_lst = new ArrayList();
    public boolean bulk_op = false;
    public int table_indx = 0;
    public int count = 0;
    public String studid_ctrlpnl = "";
    public List studid_ctrlpnl_lst = new ArrayList();
    public String classid_ctrlpnl = "";
    public List classid_ctrlpnl_lst = new ArrayList();
    public List secdesc_ctrlpnl_lst = new ArrayList();
    public List rollno_ctrlpnl_lst = new ArrayList();
    public List classname_control_panel_lst = new ArrayList();
    public String secname_search = "";
    public String msftransid_cur = "";
    public List misc_mftransid_lst = new ArrayList();
    public String feespaid_cur = "";
    public List misc_fees_paid_lst = new ArrayList();
    public String transdate_cur = "";
    public List misc_trans_date_lst = new ArrayList();
    public String mode_cur = "";
    public List misc_mode_lst = new ArrayList();
    public String scholarshp_cur = "";
    public List misc_scholarship_lst = new ArrayList();
    public String scholartype_cur = "";
    public List misc_scholtype_lst = new ArrayList();
    public String checkno_cur = "";
    public List misc_checkno_lst = new ArrayList();
    public String ddno_cur = "";
    public List misc_ddno_lst = new ArrayList();
    public String bankname_cur = "";
    public List misc_bankname_lst = new ArrayList();
    public String chlno_cur = "";
    public List misc_chalanno_lst = new ArrayList();
    public String dddate_cur = "";
    public List misc_dddate_lst = new ArrayList();
    public String checkdate_cur = "";
    public List misc_checkdate_lst = new ArrayList();
    public String scholid_cur = "";
    public List misc_scholid_lst = new ArrayList();
    public String bnk_account_cur = "";
    public List misc_bnk_account_lst = new ArrayList();
    public String ifsc_code_cur = "";
    public List misc_ifsc_code_lst = new ArrayList();
    /**
     * Starts as "NA" rather than "". A transaction built from this field carries "NA" when no
     * remark was stored. Nothing in this class resets it, so a remark stored for one transaction
     * remains for the next until something overwrites it.
     */
    public String trans_remark = "NA";
    public List misc_trans_remark_lst = new ArrayList();
    public String misc_fee_type_cur = "";
    public String transaction_op = "";
    public String EXCESS_OP = "";
    public boolean prcess_excess_amount = false;
    public String misc_balance = "";
    public String fees_trans_date = "";
    public String tot_misc_amount = "";
    public String mfid_cur = "";
    public boolean insert_total_misc_amount = false;
    public String fees_paid_trans = "";
    public String trans_mode = "";
    public String check_no = "";
    public String check_date = "";
    public String dd_no = "";
    public String dd_date = "";
    public String bank_name = "";
    public String scholarship = "";
    public String scholaship_type = "";
    public String scholarship_id = "";
    public String challanno = "";
    public String bank_account_no = "";
    public String ifsc_code = "";
    public boolean load_all_misc_fee_records = false;
    public boolean get_fees_records_for_type = false;
    public String misc_total_amount = "";
    public String misc_paid_amount = "";
    public String misc_msfid_cur = "";
    public boolean delete_miscfeetbl_amount = false;
    public boolean delete_miscfeetranstbl_amount = false;
    public boolean get_fees_trans_records_for_type = false;
    public List msfid_lst = new ArrayList();
    public List balance_misc_fee_lst = new ArrayList();
    public List total_misc_fee_lst = new ArrayList();
    public List paid_misc_fee_lst = new ArrayList();
    public List fee_type_lst = new ArrayList();
    public List fee_type_id_lst = new ArrayList();
    public List icm_studid_lst = new ArrayList();
    public List incm_batchid_lst = new ArrayList();
    public List incm_year_lst = new ArrayList();
    public List incm_heads_prepop_lst = new ArrayList();
    public List gen_classid_lst = new ArrayList();
    public List gen_batchid_lst = new ArrayList();
    public List icm_profid_lst = new ArrayList();
    public List icm_profile_name = new ArrayList();
    public List j_icm_sftransid_lst = new ArrayList();
    public String rep_classname = "";
    public List gen_classname_lst = new ArrayList();
    public String rep_batchname = "";
    public String rep_year = "";
    public List gen_batch_lst = new ArrayList();
    public List other_incm_heads = new ArrayList();
    public List other_incm_head_ids = new ArrayList();
    public List other_incm_cheads = new ArrayList();
    public List other_incm_cehid = new ArrayList();
    public String dep_amount = "";
    public boolean get_local_bank = false;
    public List inst_bank_id_lst = new ArrayList();
    public List inst_bank_name_lst = new ArrayList();
    public boolean internal = false;
    public boolean cash_deposit = false;
    public String from_bank_name_cur = "";
    /**
     * accont_lst_map and ifsc_list_map map String keys to raw Lists, and get() returns null for a
     * key never put. central_accont_lst_map and central_ifsc_list_map further down are separate
     * maps, so entries put here do not appear there.
     */
    public Map<String,List> accont_lst_map = new HashMap<>();
    public Map<String,List> ifsc_list_map = new HashMap<>();
    public String from_account_cur = "";
    public String from_ifsc_cur = "";
    public boolean central_unit = false;
    public boolean other = false;
    public String cash_ifsc_code = "";
    public boolean add_deposit = false;
    public String todays_date = "";
    public String centrename_cur = "";
    public String dep_status = "";
    public List centerid_lst = new ArrayList();
    public String expnamnt = "";
    public String expns_amnt = "";
    public String expndesc = "";
    public String dep_epoch = "";
    public String centerid_cur = "";
    public List central_bank_id_lst = new ArrayList();
    public List central_bank_name_lst = new ArrayList();
    public boolean get_centers = false;
    public List centername_lst = new ArrayList();
    public Map<String,List> central_accont_lst_map = new HashMap<>();
    public Map<String,List> central_ifsc_list_map = new HashMap<>();
    public List prof_demand_usrid_lst = new ArrayList();
    public List prof_demand_sum_lst = new ArrayList();
    public List prof_demand_usrname_lst = new ArrayList();
    public List prof_demand_profid_lst = new ArrayList();
    public List prof_demand_profile_lst = new ArrayList();
    public List prof_crdr_usrid_lst = new ArrayList();
    public List prof_crdr_enttype_lst = new ArrayList();
    public List prof_crdr_profid_lst = new ArrayList();
    public List prof_crdr_sum_lst = new ArrayList();
    public String ctrl_panel_mobno = "";
    public List mobno_lst = new ArrayList();
    public String ctrl_student_contact_no = "";
    public int student_count = 0;
    public String librole = "";
    public List sec_id_lst = new ArrayList();
    public List sec_desc_batch_lst = new ArrayList();
    public String secid_cur = "";
    public List si_lst = new ArrayList();
    public List secnname_lst = new ArrayList();
    public List corpid = new ArrayList();
    public List corpname = new ArrayList();
    public List jobid = new ArrayList();
    public List sector = new ArrayList();
    public List domainname = new ArrayList();
    public List title_lst = new ArrayList();
    public List jd = new ArrayList();
    public List opp = new ArrayList();
    public List dtlst = new ArrayList();
    public List st_lst = new ArrayList();
    public String Drive_date = "";
    public String scu_cur = "";
    public String scudd_cur = "";
    public String jobid_cur = "";
    public String date_cur = "";
    public String Fullname = "";
    public String secdesc = "";
    public List cou_id_lst = new ArrayList();
    public List cou_name_lst = new ArrayList();

    public String profile_type = "";

    /**
     * One of six fixed profile-id Strings: admission_fees_profile "1", mess_fees_profile "2",
     * transport_fees_profile "3", hostel_fees_profile "4", miscellaneous_fees_profile "5" and
     * salary_profile "6". All six differ. They are Strings, so comparisons need equals():
     * "4".equals(hostel_fees_profile) is true, while == tests only object identity.
     */
    public String hostel_fees_profile = "4";
    public String salary_profile = "6";

    public List transport_profid_lst = new ArrayList();

    public List profid_lst_details_present = new ArrayList();

    public List transport_fees_status_lst = new ArrayList();

    public List profid_name_lst_details_present = new ArrayList();

    public List transport_transition_date_lst = new ArrayList();

    public List transport_collegefees_lst = new ArrayList();

    public List concession_amount_cur_lst = new ArrayList();

    public List transport_feespaid_lst = new ArrayList();

    public List transport_balance_lst = new ArrayList();

    public List transport_fromdate_lst = new ArrayList();

    public List transport_tilldate_lst = new ArrayList();

    public int table_indx_transport_fees_details = 0;

    public String adm_fees_profid = "";

    public String fees_status = "";

    public String balance = "";

    public String stud_fees_tbl_id = "";

    public List transport_fees_transid_lst = new ArrayList();

    public String fees_transid = "";

    public String transition_date = "";

    public String collegefees = "";

    public String feespaid = "";

    public String profile_name = "";

    public String cb_profile = "";

    public String concession_amount_cur = "";

    public boolean details_rcvd = false;

    public String from_date = "";

    public String till_date = "";

    public List profid_lst_details_abscent = new ArrayList();

    public List profid_name_lst_details_abscent = new ArrayList();

    /**
     * Declared as a List despite the _map suffix. It is read by position with get(int), not by
     * key, and holds whatever raw objects are added.
     */
    public List stud_fstruct_transid_map = new ArrayList();

    public List prof_type_lst = new ArrayList();

    public List freezed_fees_profid_lst = new ArrayList();

    public boolean change_profile = false;

    public List freezed_fees_profile_lst = new ArrayList();

    public String freezed_fees_profid_cur = "";

    public String freezed_fees_profile_cur = "";

    public String freezed_fees_profile_type_cur = "";

    public String total_prof_amount = "";

    public List other_fees_profid_lst = new ArrayList();

    public List other_fees_profile_lst = new ArrayList();

    /**
     * Also a plain List, not a Map. Lookups are by index, and an index past the end throws
     * IndexOutOfBoundsException.
     */
    public List profid_transid_lst_map = new ArrayList();

    public String old_profid = "";

    public String old_stud_feesid = "";

    public String transport_fees_profile = "3";

    public String miscellaneous_fees_profile = "5";

    public int fees_table_indx = 0;

    public boolean part_payment_done = false;

    public String payment_type = "";

    /**
     * Map values are Integer. get() on an absent key returns null, and unboxing it, as in int v =
     * part_paid_amount_map.get(k), throws NullPointerException. For example, after put("2", 500),
     * get("2") yields 500 and get("3") yields null.
     */
    public Map<String,Integer> part_paid_amount_map = new HashMap<>();

    /**
     * Same Integer-valued shape as part_paid_amount_map, but a separate map. A key present there
     * may be absent here, which gives null on get.
     */
    public Map<String,Integer> part_rem_amount_map = new HashMap<>();

    public List srno_lst = new ArrayList();

    public List particulars_lst = new ArrayList();

    public List remaining_amount_lst = new ArrayList();

    public List paid_amount_lst = new ArrayList();

    public List amount_lst = new ArrayList();

    public List transadjid_lst = new ArrayList();

    public List fstruct_amount_lst = new ArrayList();

    public List fstruct_rem_amount_lst = new ArrayList();

    public List fstruct_paid_amount_lst = new ArrayList();

    public List fstruct_srno_lst = new ArrayList();

    public List fstruct_particular_lst = new ArrayList();

    /**
     * part_particular_map, part_srno_map and part_amount_map are three independent
     * String-to-String maps. A key in one implies nothing about the others, so get on the same key
     * in another map can return null.
     */
    public Map<String,String> part_particular_map = new HashMap<>();

    public Map<String,String> part_srno_map = new HashMap<>();

    public Map<String,String> part_amount_map = new HashMap<>();

    public String concession_amount = "";

    public List adjtransid_lst = new ArrayList();

    public List pfeesid_lst = new ArrayList();

    public List prof_particulars_list = new ArrayList();

    public List prof_amount_list = new ArrayList();

    public List prof_serial_no_list = new ArrayList();

    public String student_fees_to_be_paid = "";

    public String total_college_fees = "";

    public List inst_bank_det_id_lst = new ArrayList();

    /**
     * An int, unlike most amount-like fields here, which are Strings. int arithmetic wraps
     * silently past 2147483647, so adding 1 to that value gives -2147483648.
     */
    public int map_paid = 0;

    public String map_id = "";

    /**
     * Held as a String while map_paid, map_remaining and already_paid_amount nearby are ints.
     * Mixing them means converting with Integer.parseInt or String.valueOf at each step, and the
     * initial "" fails to parse.
     */
    public String part_balance = "";

    /**
     * Starts at 0, which is indistinguishable from an amount of 0 that was actually stored.
     */
    public int already_paid_amount = 0;

    public int map_remaining = 0;

    public String sel_particular = "";

    public String sr_no = "";

    public String amount = "";

    public String paid_amount = "";

    public String todays_day = "";

    public int map_paid_final = 0;

    public String total_college_fee_balance = "";

    public String pamount = "";

    public String cash_trans_id = "";

    public String feespaid_stud = "";

    public String cb_amount = "";

    public String tot_access_amount = "";

    public String rem_access_amount = "";

    public String excess_amount_cur = "";

    public String fstatus = "";

    public boolean finance_multiuser_mode = false;

    public String remaining_fees = "";

    public String total_concession_amount = "";

    public List prof_pfeesid_lst = new ArrayList();

    public List prof_srno_lst = new ArrayList();

    public List prof_particular_lst = new ArrayList();

    public List prof_amount_lst = new ArrayList();

    public List profid_lst = new ArrayList();

    public List profile_lst = new ArrayList();

    public String mess_fees_profile = "2";

    public String selected_profid = "";

    public String selected_prof_status = "";

    public String selected_profile_name = "";

    public List prof_status_lst = new ArrayList();

    public String prof_freez_status = "";

    public String profile = "";

    public String serial_no_cur = "";

    public String part_cur = "";

    public String amnt_cur = "";

    public String fzstat = "";

    public int table_indx_other_fees_particular = 0;

    public String other_prof_feesid = "";

    public String other_prof_serial_no = "";

    public String other_prof_particular = "";

    public String other_prof_amount = "";

    public List prof_freez_stat_lst = new ArrayList();

    public boolean prof_fees_details_recieved = false;

    public String profid = "";

    public boolean admission_fees = false;

    public boolean batch_wise_head_wise_report = false;

    public boolean concession = false;

    public String Admission_Fees = "";

    public String batch_year = "";

    public List batch_id_lst = new ArrayList();

    public List ctype_lst = new ArrayList();

    public String selected_classname_cur = "";

    public boolean fewer_details = false;

    public boolean year_wise_profile_report = false;

    public boolean batch_wise_profile_report = false;

    public boolean head_wise = false;

    public boolean year_wise_head_wise_report = false;

    public String fees_type = "";

    public String admission_fees_profile = "1";

    public String sel_classid = "";

    public String sel_classname = "";

    public String sel_secdesc = "";

    public String paymnt = "";

    public String rep_prof_type = "";

    public String payment_rep_type = "";

    /**
     * Created only when the JVM is not headless, so it is null in a headless run, and any use then
     * throws NullPointerException unless checked. In a normal run, every new TGAdminGlobal creates
     * its own JDialog at construction.
     */
    public javax.swing.JDialog dlg = java.awt.GraphicsEnvironment.isHeadless() ? null : new javax.swing.JDialog();

    public boolean prof_wise = false;

    public boolean collective_head_wise = false;

    public String rep_prof_id = "";

    public String rep_prof_name = "";

    public boolean getParticulars = false;

    public List stud_studid_lst_fees_pay = new ArrayList();

    public List stud_usrid_lst_fees_pay = new ArrayList();

    public List stud_profid_lst_fees_pay = new ArrayList();

    public List dist_stud_usr_id_lst = new ArrayList();

    public List dist_stud_studid_lst = new ArrayList();

    public List dist_profid_lst = new ArrayList();

    public boolean order_by_rollno = false;

    public boolean demand_heads = false;

    public boolean paid_heads = false;

    public boolean remaining_heads = false;

    public List batch_ctype_lst = new ArrayList();

    public List username_payment_lst_ex = new ArrayList();

    public List stud_rollno_lst_fees_pay = new ArrayList();

    public List stud_secdesc_lst_fees_pay = new ArrayList();

    public List stud_total_college_fees_fees_pay = new ArrayList();

    public List stud_fees_paid_lst = new ArrayList();

    public List stud_balance_lst_fees_pay = new ArrayList();

    public List fees_profiles_lst = new ArrayList();

    public String tot_tot_fees = "";

    public String tot_paid_fees = "";

    public String tot_remaining_fees = "";

    public List instclassid_lst = new ArrayList();

    public String inst_batch_id = "";

    public String student_hostelname = "";

    public String student_floor = "";

    public String student_room = "";

    public String student_bed = "";

    public String disallfeatures = "";

    public String hostelid_cur = "";

    public boolean unfreez = false;

    public List atttype_lst = new ArrayList();

    public List dep_ctype_lst = new ArrayList();

    public List op_lst = new ArrayList();

    public List promote_from_batchid_lst = new ArrayList();

    public List promote_from_class_lst = new ArrayList();

    public List promote_from_lst = new ArrayList();

    public List promote_from_next_class_lst = new ArrayList();

    public List head_particular_lst = new ArrayList();

    public List head_usrname_lst = new ArrayList();

    public List head_particular_row_lst = new ArrayList();

    public List head_amount_lst = new ArrayList();

    public List head_paid_lst = new ArrayList();

    public List head_rem_lst = new ArrayList();

    public String exam_section = "";

    public String classid_cncp = "";

    public List disp_subid_lst = new ArrayList();

    public List disp_sub_name_lst = new ArrayList();

    public List disp_sub_type = new ArrayList();

    public List cncpt_subid_lst = new ArrayList();

    public List cncpt_sub_name_lst = new ArrayList();

    public List sub_type_lst = new ArrayList();

    public boolean disp_flag = false;

    public List subject_id_lst_alloted = new ArrayList();

    public int table_indx_for_joined_sub = 0;

    public String subject_id_cur = "";

    public String cncpt_subid = "";

    public String subject_name_cur = "";

    public String subject_type = "";

    public String subject_id_alloted_cur = "";

    public String subject_name_alloted_cur = "";

    public int add_cncpt_table_indx = 0;

    public int table_indx_for_sub = 0;

    public boolean deployment_profile = false;

    /**
     * A List despite the name, read by position like class_deployment_map's neighbours in the
     * other _map Lists of this class.
     */
    public List class_deployment_map = new ArrayList();

    public String deployment_batch_id = "";

    public String deployment_batch_name = "";

    public String deployment_status = "";

    public String prev = "";

    public String next = "";

    public String active_batch_id = "";

    public String active_batch_name = "";

    public String op = "";

    public String atttype = "";

    public List pclass_id_lst = new ArrayList();

    public String sel_next_class_id = "";

    public List pnext_classid_lst = new ArrayList();

    public String promote_from_cur = "";

    public String promote_from_class = "";

    public String promote_from_next_classid = "";

    public String promote_from_batchid = "";

    public boolean last_class = false;

    public String promote_classid = "";

    public String promo_next_classid = "";

    public String demote_classid = "";

    public boolean batch_shift = false;

    public String dep_op = "";

    public String cls_name = "";

    public List stud_trip_from_lst = new ArrayList();

    public List stud_trip_to_lst = new ArrayList();

    /**
     * A separate index from sch_table_indx at the end of the class. Both start at 0 and are set
     * independently.
     */
    public int scholarship_table_indx = 0;

    public boolean payment_done_sch = false;

    public boolean sch_update_stat = false;

    public String scholarship_op = "";

    public String edt_sch_sanc_status = "";

    public String edt_disp_status = "";

    public String edt_sch_id = "";

    public String edt_sch_type = "";

    public String edt_sch_app_date = "";

    public String edt_sch_sanc_date = "";

    public String edt_sch_sanc_amount = "";

    public String edt_sch_check_no = "";

    public String edt_sch_check_date = "";

    public String edt_sch_bank_name = "";

    public String edt_sch_rem_amount = "";

    public boolean delete_schlarship = false;

    public String ClassIds_cur = "";

    public String SecIds_cur = "";

    public List sch_usr_lst = new ArrayList();

    public List sch_rollno_lst = new ArrayList();

    /**
     * Filled by ScholarshipLib with column "2" of its query, the schtype of each scholarship in
     * ascending schid order. Entry i matches entry i of schid_lst, sch_dispamount_lst and
     * sch_remamount_lst. If log.error_code is not 0, the list keeps what the previous successful
     * call stored, which may belong to another student.
     */
    public List schtype_lst = new ArrayList();

    public List sch_appdate_lst = new ArrayList();

    public List sch_sancdate_lst = new ArrayList();

    /**
     * Not assigned by the scholarship query in ScholarshipLib. That query uses sancamount only as
     * a fallback inside the remaining amount. After such a call, this list's rows need not line up
     * with schid_lst.
     */
    public List sch_sancamount_lst = new ArrayList();

    public List sch_chqno_lst = new ArrayList();

    public List sch_chqdate_lst = new ArrayList();

    public List sch_bankname_lst = new ArrayList();

    public List usrname_lst = new ArrayList();

    public List addr_lst = new ArrayList();

    public List sec_descs_lst = new ArrayList();

    public List batch_lst = new ArrayList();

    public int total_attended = 0;

    public int total_engaged = 0;

    public boolean sub_wise = false;

    public String sub_id_cur = "";

    public String sub_nam_cur = "";

    public boolean date_wise_att = false;

    public String att_from_date = "";

    public String att_to_date = "";

    /**
     * Raw Map with untyped keys and values. Lookups depend on the exact key type stored, and read
     * values need a cast.
     */
    public Map attendence_full_map = new HashMap();

    public String Section = "";

    public String Section_cur = "";

    public List student_usrid_lst_id = new ArrayList();

    public List att_date_lst = new ArrayList();

    public List unique_att_dates = new ArrayList();

    public List cncpt_subid_lst_2 = new ArrayList();

    public String selected_class_id = "";

    public String selected_secdesc = "";

    public String stud_roll = "";

    public List subid_lst = new ArrayList();

    public List att_subids_lst = new ArrayList();

    public List attendend_class_lst = new ArrayList();

    public List engaged_classes_lst = new ArrayList();

    public List sub_name = new ArrayList();

    public List hostel_stud_name_lst = new ArrayList();

    public List hostel_rollno_lst = new ArrayList();

    public List hostel_name_lst = new ArrayList();

    public List hostel_floor_lst = new ArrayList();

    public List hostel_room_lst = new ArrayList();

    public List hostel_bed_lst = new ArrayList();

    public List route_stud_name_lst = new ArrayList();

    public List route_rollno_lst = new ArrayList();

    public List stud_engaged_lst = new ArrayList();

    public List stud_attended_lst = new ArrayList();

    public List subject_name_lst_alloted = new ArrayList();

    public List new_exam_id_lst = new ArrayList();

    public List new_exam_name_lst = new ArrayList();

    public List new_exam_status_lst = new ArrayList();

    public List sub_id_lst = new ArrayList();

    public String subid = "";

    public String exam_name = "";

    public List teacher_id_lst = new ArrayList();

    public List teacher_name_lst = new ArrayList();

    public String teacherid = "";

    public String teacher_name_curr = "";

    public List count_lst = new ArrayList();

    public List content_lst = new ArrayList();

    public List upldate_lst = new ArrayList();

    public List classname_lst = new ArrayList();

    public String count_curr = "";

    public String content_curr = "";

    public String upldate_cur = "";

    public String instname_cur = "";

    public String classname_cur = "";

    public String emp_bind_non_academic_instid_cur = "";

    public List prof_particular_add_lst = new ArrayList();

    public List prof_amount_add_lst = new ArrayList();

    public String prof_alter_amount = "";

    public String particular_cur = "";

    public int table_indx_stud_fees_particular = 0;

    public int table_indx_fees_particular = 0;

    public String selected_frpid = "";

    public List fstruct_frpid_lst = new ArrayList();

    public String selected_particular = "";

    public List fstruct_particulars_list = new ArrayList();

    public boolean fees_prof_form = false;

    public String att_batchname = "";

    public boolean today_attendence = false;

    public String attdate = "";

    public String emp_bind_non_academic_instname_cur = "";

    public int att_count = 0;

    public String server_epoch = "";

    public String att_batchid = "";

    public List staff_usrid_lst = new ArrayList();

    public List staff_usrname_lst = new ArrayList();

    public String basic_da = "";

    public String hra = "";

    public String ca = "";

    public String ma = "";

    public String pf = "";

    public String esi = "";

    public String pt = "";

    public String lwf = "";

    public String e_pf = "";

    public String e_esi = "";

    public String e_grat = "";

    public String e_bonus = "";

    public String earned_tds = "";

    public String sec_dep = "";

    public String other_ded = "";

    /**
     * total_working_days_map and total_present_days_map are Lists, not Maps. Access is by
     * position, and the two lists' entries correspond only if whoever fills them keeps the same
     * order.
     */
    public List total_working_days_map = new ArrayList();

    public List total_present_days_map = new ArrayList();

    public String batch_name_cur = "";

    public List distinct_examname_lst = new ArrayList();

    public boolean allExams = false;

    public boolean core = false;

    public String Exam_name = "";

    public String noti_subject_cur = "";

    public String notification_from = "";

    public String noti_message_cur = "";

    public String notification_to = "";

    public String ntouid = "";

    public String noti_batch_id = "";

    public String noti_ctype = "";

    public String stud_stat = "";

    public String nepoch = "";

    public String notification_date = "";

    public String sms_status = "";

    /**
     * Nested map: the outer key is a String, and the inner map uses Integer keys. The inner lookup
     * needs an Integer, so a String "3" finds nothing while 3 autoboxes and matches. get on an
     * absent outer key returns null, and chaining .get on that throws NullPointerException.
     */
    public Map<String,Map<Integer,String>> all_exam_summary = new HashMap<>();

    /**
     * Keys are Integer. Looking up with the String "12" misses, because Integer.equals never
     * matches a String, while the int 12 autoboxes and finds the entry.
     */
    public Map<Integer,usrInfoObj> rollObj_marks_map = new HashMap<>();

    public String distinct_examname_cur = "";

    public boolean pass_marks = false;

    public List subid_lst_2 = new ArrayList();

    public List passingmarks_lst = new ArrayList();

    public String minmarks = "";

    public String tot_min_marks = "";

    public boolean with_grades = false;

    public boolean photo = false;

    public boolean grade = false;

    public String term_str = "";

    public boolean show_reduced_marks = false;

    public boolean merged_term_marks_cards = false;

    public boolean ncert = false;

    public boolean cbse_old_scheme = false;

    public List student_name_lst = new ArrayList();

    public List admno_lst = new ArrayList();

    public List stsno_lst = new ArrayList();

    public List fathername_lst = new ArrayList();

    public List dofb_lst = new ArrayList();

    public List regno_lst = new ArrayList();

    public List mothername_lst = new ArrayList();

    public String studid_cur = "";

    public Map uncon_subname_merge_marks_map = new HashMap();

    public List selected_exam_names = new ArrayList();

    public List selected_exam_types = new ArrayList();

    public List distinct_extype_lst = new ArrayList();

    public Map selected_exam_names_map = new HashMap();

    public Map selected_exam_type_map = new HashMap();

    public boolean school_copy = false;

    public boolean based_on_present_stud = false;

    public String exm_passing_marks = "";

    /**
     * Maps String to String. get on a key never put returns null rather than "".
     */
    public Map<String,String> passing_marks_merge_marks_map = new HashMap<>();

    public boolean abscent_count = false;

    public boolean faild_count = false;

    public boolean passed_count = false;

    public boolean avg_marks = false;

    public boolean total_stud_count = false;

    public Map all_ex_sub_map = new HashMap();

    public Map all_ex_tot_map = new HashMap();

    public Map all_ex_obt_map = new HashMap();

    public List marks_total_lst = new ArrayList();

    public List marks_obtained_lst = new ArrayList();

    public String tot_max_mark = "";

    public String tot_obt_mark = "";

    public List sub_div_lst = new ArrayList();

    public boolean batch_type = false;

    public String sec_ids_cur = "";

    public String sub_div_cur = "";

    public boolean singature = false;

    public Map main_subid_map = new HashMap();

    public String type_exam = "";

    public boolean no_batch = false;

    public String exm_type = "";

    public String sub_type = "";

    public String sub_divr = "";

    public List examids_lst = new ArrayList();

    public String examids_cur = "";

    /**
     * Maps each String key to a raw List. get on an absent key returns null, so adding to the
     * result of get without first putting a list throws NullPointerException.
     */
    public Map<String,List> uncocrn_subid_map = new HashMap<>();

    public String main_subids = "";

    public List subjectname_lst = new ArrayList();

    public List examdate_lst = new ArrayList();

    public List stime_lst = new ArrayList();

    public List etime_lst = new ArrayList();

    public Map main_subname_map = new HashMap();

    public boolean pract_sub = false;

    public String examname_add_marks = "";

    public List add_marks_subid_lst = new ArrayList();

    public List subname_lst = new ArrayList();

    public List passing_marks = new ArrayList();

    public List distinct_totalmarks_lst = new ArrayList();

    public List distinct_examid_lst = new ArrayList();

    public String ex_examid_cur = "";

    public String subid1_cur = "";

    public String ex_subname_cur = "";

    public String passing_marks_cur = "";

    public String ex_totalmarks_cur = "";

    public List subMarks = new ArrayList();

    public String roll_cur1 = "";

    public String cur_marks = "";

    public String stdids_cur = "";

    public String perc_cep = "";

    public String result_status = "";

    public String sub_cur = "";

    public String sub_id1 = "";

    public String add_teacherid = "";

    public String teacherid_cur = "";

    public String teacherid_ctrlpnl = "";

    public String clerkid_add_marks = "";

    public String exm_stat = "";

    public List sec_id_prof = new ArrayList();

    public List section_desc_batch_lst = new ArrayList();

    public String subtype = "";

    public List subdivi_lst_cur = new ArrayList();

    public List secids_lst_cur = new ArrayList();

    public String examname = "";

    public boolean section_dup = false;

    public String exam_count_add_exam = "";

    public String subdivi_cur = "";

    public String excl_exam_name = "";

    public String exam_type = "";

    public String excl_subid = "";

    public String excl_sub_name = "";

    public String excl_date = "";

    public String excl_st = "";

    public String excl_et = "";

    public String excl_tm = "";

    public String excl_pas_marks = "";

    public String slb_subind_id = "";

    public List sub_index_id_lst = new ArrayList();

    public String search_type = "";

    public String subid1_curr = "";

    public String batid_curr = "";

    public String slb_indid = "";

    public List index_id_lst = new ArrayList();

    public List sub_index_name_lst = new ArrayList();

    public List index_name_lst = new ArrayList();

    public String quedesc = "";

    public String maxmrks = "";

    public String comp = "";

    public int que_indx = 0;

    public List class_id_lst = new ArrayList();

    public String class_name_ctrl_panel = "";

    public String batid = "";

    public String slb_subind = "";

    public int tt_table_indx = 0;

    public String subid1 = "";

    public List co_id_lst = new ArrayList();

    public List co_dsc_lst = new ArrayList();

    public String co = "";

    public int tbindx = 0;

    public String coid_cur = "";

    public String co_dsc = "";

    public String classid_curr = "";

    /**
     * merged_marks_map, health_map and exam_count_map are three independent String-to-String maps.
     * Each starts empty, and nothing here clears them between uses.
     */
    public Map<String,String> merged_marks_map = new HashMap<>();

    public Map<String,String> health_map = new HashMap<>();

    public Map<String,String> exam_count_map = new HashMap<>();

    // faculty and finance screens
    public boolean practicle = false;

    public String feature = "";

    public List noti_batchid_lst = new ArrayList();

    public List noti_batch_stats_lst = new ArrayList();

    public List noti_btc_year_lst = new ArrayList();

    public boolean form_open = false;

    public String tt_classid = "";

    public String days_cur = "";

    public String tt_section = "";

    public String section = "";

    public String division = "";

    public List teacher_sub_id_lst = new ArrayList();

    /**
     * A modifiable ArrayList copy of a fixed list. Index 0 is "Select", indexes 1 to 7 are "Mon"
     * to "Sun" in that order, and index 8 is "All". For example, get(3) is "Wed". Because it is a
     * copy, add and remove work, whereas the Arrays.asList view alone would throw
     * UnsupportedOperationException.
     */
    public List days = new ArrayList(java.util.Arrays.asList("Select", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun", "All"));

    public String edt_minutes = "";

    public String time_table_stime = "";

    public String time_table_etime = "";

    public String roomno = "";

    /**
     * day_wise, day_sub_wise, all_day_wise and sub_all_day_wise are four independent flags.
     * Nothing here stops several from being true together, so readers must decide precedence.
     */
    public boolean day_wise = false;

    public boolean day_sub_wise = false;

    public boolean all_day_wise = false;

    public boolean sub_all_day_wise = false;

    public List time_classid_lst = new ArrayList();

    public List tt_classid_lst = new ArrayList();

    public List tt_sub_id_lst = new ArrayList();

    public List tt_div_lst = new ArrayList();

    public String time_subid_lst = "";

    public List tt_ids_lst = new ArrayList();

    public List startTime = new ArrayList();

    public List endTime = new ArrayList();

    public List tt_status_lst = new ArrayList();

    public List tt_sec_lst = new ArrayList();

    public List tt_day_lst = new ArrayList();

    public String tt_timetblid = "";

    public List timetblid = new ArrayList();

    public List tt_minutes_lst = new ArrayList();

    public boolean delete_tt = false;

    public String time_table_etimebef = "";

    public int stud_table_index = 0;

    public boolean valid = false;

    public List excel_days = new ArrayList();

    public List excel_stime = new ArrayList();

    public List excel_etime = new ArrayList();

    public String mon = "";

    public String tue = "";

    public String wend = "";

    public String thru = "";

    public String fri = "";

    public String sat = "";

    public String sun = "";

    public int ttimetbl_indx = 0;

    public int attd_stud = 0;

    public String stud_stat_mpa = "";

    public String att_stat = "";

    public String att_stat_count_console = "";

    public String atttype_cur = "";

    public List status_taken = new ArrayList();

    public List console_status_taken = new ArrayList();

    public String studid_mpa = "";

    public List StudIds1_marks = new ArrayList();

    public String Roll_takeAttendence = "";

    public String attended_classes = "";

    public String console_attended_classes = "";

    public List tstudid_lst = new ArrayList();

    public List rollnolist_marks = new ArrayList();

    public List studid_lst = new ArrayList();

    public List stud_usrid_lst_attndnce = new ArrayList();

    public List usrid_lst = new ArrayList();

    public List studusrname_lst = new ArrayList();

    public String total_class = "";

    public int att_perc = 0;

    public String console_total_class = "";

    public List View_todaysTime_subId = new ArrayList();

    public List View_todaysTime_startTime = new ArrayList();

    public List View_todaysTime_endTime = new ArrayList();

    public List subname = new ArrayList();

    public List att_stat_count_lst = new ArrayList();

    public String ttimetblid_cur = "";

    public List today_ttimetblid_lst = new ArrayList();

    public String SubIds_cur = "";

    public String att_date = "";

    public String att_day = "";

    public List teacher_subid = new ArrayList();

    public String ctrl_class_type_cur = "";

    /**
     * Has no initializer, so it is null until assigned. Reading its length before then throws
     * NullPointerException, unlike selected_rows_lst, which starts as an empty array.
     */
    public int[] selected_rows_lst_student;

    public String attrollno_cur = "";

    public String attendence_percentage = "";

    public String total_classes_attended = "";

    public String total_classes_taken = "";

    public int faculty_table_indx = 0;

    public int total_teachers = 0;

    public String ctrl_teacher_userid = "";

    public String ctrl_teacher_user_name = "";

    public String ctrl_teacher_contact_no = "";

    public String cntrl_teacher_mobno = "";

    public String teacher_ctrl_pan = "";

    public String teacher_ctrl_dl = "";

    public String teacher_ctrl_adhar = "";

    public String teacher_ctrl_password = "";

    public String teacher_user_name = "";

    public String teacher_contact_no = "";

    public String teacher_pan = "";

    public String teacher_aadhar = "";

    public String teacher_dl = "";

    public String staff_type = "";

    public String joining_date = "";

    public String teacher_usrid = "";

    public String teacher_UAN = "";

    public String teacher_ESN = "";

    public boolean tech_uan_esn = false;

    public List noti_user_name_lst = new ArrayList();

    public String feature_code = "";

    public String Operation = "";

    public String teacher_dob = "";

    public String ctrl_teacher_dob = "";

    public String teacher_gender = "";

    public String ctrl_teacher_gender = "";

    public String teacher_spouse_name = "";

    public String ctrl_teacher_spousename = "";

    public String teacher_addr = "";

    public String ctrl_teacher_address = "";

    public String teacher_mart_status = "";

    public String ctrl_teacher_mstat = "";

    public String ctrl_teacher_mobno = "";

    public String cntrl_teacher_password = "";

    public String ctrl_teacher_passwd = "";

    public String ctrl_teacher_staff_type = "";

    public String ctrl_teacher_class_teacher = "";

    public String ctrl_teacher_join_dt = "";

    public String ctrl_teacher_post = "";

    public String teacher_ctrl_uan = "";

    public String teacher_uan_cur = "";

    public String teacher_ctrl_esn = "";

    public String teacher_esi_cur = "";

    public String teacher_qualif = "";

    public String ctrl_teacher_qual = "";

    public String teacher_exprnc = "";

    public String ctrl_teacher_exp = "";

    public String teacher_exprnc_yr = "";

    public String ctrl_teacher_exp_yr = "";

    public String teacher_net_exam = "";

    public String ctrl_teacher_net_exm = "";

    public String teacher_fdp = "";

    public String ctrl_teacher_fdp_cur = "";

    public String ctrl_stat_cur = "";

    public String teacher_this_exp = "";

    public String add_qual = "";

    public String nconf = "";

    public String inconf = "";

    public String npaper = "";

    public String intpaper = "";

    public String active_memeber = "";

    public String passion_mem = "";

    public String awards = "";

    public String this_exp = "";

    public String grossalary = "";

    public String incrementamt = "";

    public String grosafterincrement = "";

    public String incrementpercent = "";

    public String caste = "";

    public String empcode = "";

    public String ind_exp = "";

    public String acadmic_exp = "";

    public String exp_type_id = "";

    public String expns_type = "";

    public boolean exp_adj = false;

    public String tag_via = "";

    public String et_id_cur = "";

    public String jexpns_transid = "";

    public String reversable_amount = "";

    public boolean all_expns = false;

    public int table_indx_for_exp_trans_tbl = 0;

    public String expnyear = "";

    public String tag_pw_id_cur = "";

    public String extds = "";

    public String expns_center_headid = "";

    public String expns_center_head = "";

    public boolean get_sum_rev_amount = false;

    public String withdraw_mode = "";

    public List cr_expense_typeid_lst = new ArrayList();

    public List cr_expense_sum_amount_lst = new ArrayList();

    public List dr_expense_typeid_lst = new ArrayList();

    public List dr_expense_sum_amount_lst = new ArrayList();

    public List mapped_expns_cehid_lst = new ArrayList();

    public List mapped_expns_chead_lst = new ArrayList();

    public List l_expense_typeid_lst = new ArrayList();

    public List l_expense_type_lst = new ArrayList();

    public List l_expense_sum_amount_lst = new ArrayList();

    public List cr_expense_type_lst = new ArrayList();

    public List dr_expense_type_lst = new ArrayList();

    public String expns_type_cur = "";

    public String dist_expns_transid = "";

    public String dist_expns_amnt = "";

    public String dist_expns_entry_type = "";

    public List expn_trans_id_lst = new ArrayList();

    public List expnse_entry_type_lst = new ArrayList();

    public String dist_expns_dt = "";

    public List expn_datte = new ArrayList();

    public String dist_expns_mode = "";

    public List expnse_mode_lst = new ArrayList();

    public String dist_expns_bankname = "";

    public List expnse_bnkname = new ArrayList();

    public String dist_expns_acnt_no = "";

    public List expnse_acnt_no_lst = new ArrayList();

    public List cr_expnstransid = new ArrayList();

    public List cr_expns_amount = new ArrayList();

    public List dr_expnstransid = new ArrayList();

    public List dr_expns_amount = new ArrayList();

    public String rev_expns_mode = "";

    public List expn_amnt = new ArrayList();

    public List expn_desc = new ArrayList();

    public List expnse_type_lst = new ArrayList();

    public List expnse_chkno = new ArrayList();

    public List expnse_chkdt = new ArrayList();

    public List expnse_ddno_lst = new ArrayList();

    public List expnse_ddate_lst = new ArrayList();

    public List expnse_ifsccode_lst = new ArrayList();

    public List expnse_payee_lst = new ArrayList();

    public List expnse_vendor_lst = new ArrayList();

    public List expnse_payee_id_lst = new ArrayList();

    public List expnse_vendor_id_lst = new ArrayList();

    public List expnse_tds_lst = new ArrayList();

    public boolean by_type = false;

    public boolean by_category = false;

    public String dist_expns_type_id = "";

    public String dist_expns_type = "";

    public String dist_expns_type_int = "";

    public String dist_expns_cehid = "";

    public String dist_expns_head = "";

    public int Recs = 0;

    public String audit_batch_name = "";

    public List pwd_lst = new ArrayList();

    public List syl_teacherid_lst = new ArrayList();

    public List syl_usrid_lst = new ArrayList();

    public List syl_teacher_name_lst = new ArrayList();

    public List syl_covered_lst = new ArrayList();

    public List cons_class_lst = new ArrayList();

    public List cons_classid_lst = new ArrayList();

    public List cons_sec_lst = new ArrayList();

    public List cons_sec_fees_lst = new ArrayList();

    /**
     * A fixed array of four Strings, each "0". Writes change the shared array in place. Index 4 or
     * beyond throws ArrayIndexOutOfBoundsException, and each entry parses to 0 until overwritten.
     */
    public String[] cons_other_fees = {"0", "0", "0", "0"};

    public List cons_exp_type_lst = new ArrayList();

    public List cons_exp_amount_lst = new ArrayList();
    public boolean menus = false;

    public List exm_name_lst = new ArrayList();

    public int cust_count = 0;

    public String slb_ind = "";

    /**
     * Integer-valued map: get on a missing key returns null, and unboxing that into an int throws
     * NullPointerException.
     */
    public Map<String,Integer> concpt_obt_map = new HashMap<>();

    /**
     * Values are typed Object, unlike concpt_obt_map, which holds Integer. Reads need a cast, and
     * casting a stored String to Integer throws ClassCastException.
     */
    public Map<String,Object> concpt_max_map = new HashMap<>();

    public List student_description_lst = new ArrayList();

    public String examid_cur = "";

    public List examid_lst = new ArrayList();

    public Map<String,String> tot_max_map = new HashMap<>();

    public List student_concptid_lst = new ArrayList();

    public String sec_id_cur = "";

    public List distinct_exam_name_lst = new ArrayList();

    public String distinct_exam_name_cur = "";

    public List sub_ids_lst = new ArrayList();

    /**
     * qid_obt_map and qid_max_map are separate Integer-valued maps. A key put in one is not in the
     * other, so pairing them by key yields null on the missing side.
     */
    public Map<String,Integer> qid_obt_map = new HashMap<>();

    public Map<String,Integer> qid_max_map = new HashMap<>();

    public List exam_ids_lst = new ArrayList();

    public int student = 0;

    public int qtype = 0;

    public List qutn_id_lst = new ArrayList();

    public List student_qid_lst = new ArrayList();

    public String get_que = "";

    public String coque = "";

    public String passsmrks = "";

    public List index_name_lst1 = new ArrayList();

    public List sub_index_name_lst1 = new ArrayList();

    public String subname1 = "";

    public String sub_dsc = "";

    public List subdsc_lst = new ArrayList();

    public String ind_dsc = "";

    public List index_dcs_lst = new ArrayList();

    public String sub_ind_dsc = "";

    public List subindex_dcs_lst = new ArrayList();

    public String sub_dsc1 = "";

    public String ind_dsc1 = "";

    public String sub_ind_dsc1 = "";

    public String index1 = "";

    public String subindex1 = "";

    public List coqid_lst = new ArrayList();

    public List coq_lst = new ArrayList();

    public List co_ids_lst = new ArrayList();

    public List co_indx_lst = new ArrayList();

    public List co_subindxlst = new ArrayList();

    public List co_mmrks_lst = new ArrayList();

    public int tbindx1 = 0;

    public String coqid_cur = "";

    public String coq = "";

    public String co_mmrks = "";

    public int poid_cur = 0;

    public String po_cur = "";

    public String examname_cur1 = "";

    public String tot_marks_cur = "";

    public int tbindx2 = 0;

    public String created_studid = "";

    public List muti_usrids = new ArrayList();

    public List noti_contact_no_lst = new ArrayList();

    public List noti_roll_list = new ArrayList();

    public List noti_stud_usrid_list = new ArrayList();

    public List noti_usrname_lst = new ArrayList();

    public List parent_usrid_lst = new ArrayList();

    public String batchid_batchname = "";

    public String intent_back = "";

    public String noti_ctype_cur = "";

    public String noti_to_role = "";

    public String noti_type = "";

    public String roll_cur = "";

    public String select_cls = "";

    public String select_roll = "";

    public String select_sec = "";

    public String to_astud = "";

    public List noti_parentid_lst = new ArrayList();

    /**
     * promote, demote and promote_class are independent booleans. Both promote and demote can be
     * true at once, since nothing here ties them.
     */
    public boolean promote = false;

    public boolean demote = false;

    public boolean promote_class = false;

    /**
     * Starts as an empty int array rather than null, so a loop over it runs zero times and its
     * length is 0.
     */
    public int[] selected_rows_lst = new int[0];

    public List stud_usrids_to_demote = new ArrayList();

    public List stud_rollno_to_demote = new ArrayList();

    public List stud_name_to_demote = new ArrayList();

    public List stud_secdesc_to_demote = new ArrayList();

    public List stud_ids_to_demote = new ArrayList();

    public List stud_usrids_to_promote = new ArrayList();

    public List stud_rollno_to_promote = new ArrayList();

    public List stud_name_to_promote = new ArrayList();

    public List stud_secdesc_to_promote = new ArrayList();

    public List stud_ids_to_promote = new ArrayList();

    public List stud_ids_to_promote_demote = new ArrayList();

    public boolean teacher_class_invisible = false;

    public boolean class_invisible = false;

    public String pd_classid = "";

    public String batch_id_create = "";

    public String batch_name_create = "";

    public List pd_stud_usrids = new ArrayList();

    public boolean root_up = false;

    public String classid_count = "";

    public String condition_tuple = "";

    public List acdm_yr_ctype_lst = new ArrayList();

    public String acdm_yr_inst_batchid_cur = "";

    public List acdm_year_instbatchid_lst = new ArrayList();

    public List acdm_year_atttype_lst = new ArrayList();

    public List afps_lst = new ArrayList();

    public List stud_addrs_lst = new ArrayList();

    public List stud_adm_no_lst = new ArrayList();

    public List stud_sts_no_lst = new ArrayList();

    public List stud_caste_lst = new ArrayList();

    public List stud_income_lst = new ArrayList();

    public List stud_lastschl_lst = new ArrayList();

    public List fstruct_serial_no_list = new ArrayList();

    public String feespartstatus = "";

    public String sirial_no = "";

    public String fees_particular = "";

    public boolean remove_particular = false;

    public List prof_serial_no_add_lst = new ArrayList();

    public String serial_no = "";

    public String prof_pfeesid = "";

    public boolean rename_fees_profile = false;

    public String proftype = "";

    public String rename_particular = "";

    public boolean rename_reciept_particular = false;

    public List rem_classid_lst = new ArrayList();

    public boolean other_income = false;

    public String icm_enttype = "";

    public String icm_year = "";

    public String icm_secdesc = "";

    public boolean icm_reverse_transaction = false;

    public String max_rev_amount = "";

    public List j_icm_amount_lst = new ArrayList();

    public List journal_transid_paid_amount_lst = new ArrayList();

    public List j_icm_transdate_lst = new ArrayList();

    public List head_paid_amount_lst = new ArrayList();

    /**
     * Filled by ScholarshipLib with column "4", coalesce(remamount,sancamount,0), so a null never
     * reaches the list. For example, remamount 1200 gives 1200; remamount null with sancamount
     * 5000 gives 5000; both null gives 0. Rows are in ascending schid order and line up by index
     * with schid_lst.
     */
    public List sch_remamount_lst = new ArrayList();

    /**
     * Filled by ScholarshipLib with column "1", the schid of each scholarship for instid and
     * icm_studid, in ascending order because of order by schid. Index i here names the scholarship
     * that index i of schtype_lst, sch_dispamount_lst and sch_remamount_lst describe. If genMap
     * has no "1" entry after a successful query, HashMap.get makes this field null.
     */
    public List schid_lst = new ArrayList();

    /**
     * Filled by ScholarshipLib with column "3", coalesce(dispamount,0), so a scholarship with
     * nothing recorded as dispersed shows 0 rather than null. Entries align by index with
     * schid_lst.
     */
    public List sch_dispamount_lst = new ArrayList();

    /**
     * A String, not a number. Any total over sch_dispamount_lst has to be converted to text before
     * it is stored here, and parsing it back fails on the initial "".
     */
    public String tot_dispersed_amount = "";

    /**
     * One of three distinct remaining-amount Strings, with remaining_scholarship_amount and
     * sh_remaining_amount_cur near the end. Storing into one leaves the other two unchanged.
     */
    public String rem_scholarship_amount = "";

    public String process_amount = "";

    public String icm_batchid = "";

    public String icm_rev_transid = "";

    public String icm_head = "";

    /**
     * Read by ScholarshipLib as the second query parameter and matched against studid::text, so
     * the comparison is on text. For example, "42" matches studid 42, but "042" or "42 " does not.
     * It must be stored before the call, since the method reads the field directly.
     */
    public String icm_studid = "";

    public String icm_classid = "";

    public String non_academic_instid_cur = "";

    public List j_icm_pfeesid_lst = new ArrayList();

    public List j_icm_trans_profid_lst = new ArrayList();

    public List j_icm_enttype_lst = new ArrayList();

    public boolean multiple_entry_mode = false;

    public boolean pay_sal = false;

    public boolean pre_dist = false;

    public String min_trans_amount = "";

    public boolean dont_dist = false;

    /**
     * No initializer, so it stays null until assigned, unlike selected_rows_lst. Taking its length
     * first throws NullPointerException.
     */
    public int[] l_rows;

    public List j_icm_usrid_lst = new ArrayList();

    public List j_spid_lst = new ArrayList();

    public String j_head = "";

    public String j_paid_amount_cur = "";

    public String rep_enttype = "";

    public String j_demand = "";

    public boolean update_remark = false;

    public boolean edit_from_old = false;

    public String sftransid_cur = "";

    public String j_pfeesid = "";

    public String selected_studid = "";

    public int non_acm_inst_combo = 0;

    public int combo_ind = 0;

    public List search_stud_usr_id_lst = new ArrayList();

    public List search_stud_usr_name_lst = new ArrayList();

    public List icm_transdate_lst = new ArrayList();

    public List icm_sftransid_lst = new ArrayList();

    public List icm_enttype_lst = new ArrayList();

    public List icm_amount_lst = new ArrayList();

    public List icm_prchg_lst = new ArrayList();

    public List icm_processing_charges = new ArrayList();

    public List transid_dist_amount_lst = new ArrayList();

    public List icm_remark_lst = new ArrayList();

    public List icm_mode_lst = new ArrayList();

    public List icm_bank_lst = new ArrayList();

    public List icm_acnt_no_lst = new ArrayList();

    public List icm_ifsc_lst = new ArrayList();

    public String icm_rep_tot_rcvd_amount = "";

    public boolean fee_op = false;

    public List challan_profid_lst = new ArrayList();

    public List challan_count_lst = new ArrayList();

    public List challan_profname = new ArrayList();

    /**
     * challan_paid_amount_map, challan_paid_particular_map and challan_particular_map are Lists,
     * not Maps, and are read by index.
     */
    public List challan_paid_amount_map = new ArrayList();

    public List challan_paid_particular_map = new ArrayList();

    public List challan_particular_map = new ArrayList();

    public List j_icm_remark_lst = new ArrayList();

    public List j_icm_transjid_lst = new ArrayList();

    public int year_table_indx = 0;

    public String year_str = "";

    public int paid_trans_table_indx = 0;

    public List icm_checkno_lst = new ArrayList();

    public List icm_ddno_lst = new ArrayList();

    public List icm_checkdt_lst = new ArrayList();

    public List icm_challanno_lst = new ArrayList();

    public List icm_dddate_lst = new ArrayList();

    public String reversed_cur = "";

    public String enttype_cur = "";

    public List icm_rev_sftransid_lst = new ArrayList();

    public List icm_other_payer_name = new ArrayList();

    public String icm_rep_tot_demand = "";

    public String icm_rep_pending_amount = "";

    public String icm_rcpt_no = "";

    public String icm_rep_rcvd_amount = "";

    public String icm_rep_enttype = "";

    public String icm_rep_date = "";

    public List icm_dist_amount_lst = new ArrayList();

    public List icm_dist_remarks_lst = new ArrayList();

    public String narration = "";

    public List icm_classid_lst = new ArrayList();

    public List icm_secdesc_lst = new ArrayList();

    public List icm_head_lst = new ArrayList();

    public List icm_transjid_lst = new ArrayList();

    public String hdrPath = "";

    public String logoPath = "";

    public List head_dr_amount_lst = new ArrayList();

    public int table_indx_for_instsub = 0;

    public int table_indx_for_instsub_1 = 0;

    public List buyeeid_lst = new ArrayList();

    public List buyeename_lst = new ArrayList();

    public List vendorid_lst = new ArrayList();

    public List vendorname_lst = new ArrayList();

    public String filter_str = "";

    /**
     * Raw Map: keys and values are untyped, and a lookup hits only with a key of the stored type
     * that equals() it.
     */
    public Map exp_transid_lst_map = new HashMap();

    public List expense_id_lst = new ArrayList();

    public int hostel_table_indx = 0;

    public int floor_table_indx = 0;

    public int room_table_indx = 0;

    public String warden_verticle = "";

    public List premi_hostelid_lst = new ArrayList();

    public List premi_hostelname_lst = new ArrayList();

    public String selected_hostelid = "";

    public String selected_hostelname = "";

    public String hostelname = "";

    public boolean dup_hostel_name = false;

    public String dup_hostel_count = "";

    public String selected_floorid = "";

    public List premi_floorid_lst = new ArrayList();

    public String selected_floorname = "";

    public List premi_floorname_lst = new ArrayList();

    public String floor_name = "";

    public String selected_roomid = "";

    public List premi_flatid_lst = new ArrayList();

    public String selected_roomname = "";

    public List premi_flat_name_lst = new ArrayList();

    public String selected_desc = "";

    public List premi_descr_lst = new ArrayList();

    public String selected_stat = "";

    public List premi_stat_lst = new ArrayList();

    public String roomname = "";

    public String bedcount = "";

    public boolean dup_stud_profile_name = false;

    public boolean dup_ward_profile_name = false;

    public String org_name = "";

    public List stud_usrid_lst_class_full = new ArrayList();

    public List user_id_lst = new ArrayList();

    public boolean non_academic = false;

    public List premise_name_lst = new ArrayList();

    public String premises_id = "";

    public List premise_id_lst = new ArrayList();

    public List stud_concession_fees = new ArrayList();

    public List username_payment_lst = new ArrayList();

    public boolean mother_unit = false;

    public String emp_bind_non_academic_unittype_cur = "";

    public String emp_bind_non_academic_unit_desc_cur = "";

    public String emp_bind_academic_instid_cur = "";

    public String emp_bind_academic_instname_cur = "";

    public String staff_usrid = "";

    public String staff_name = "";

    public List noti_teacherid_lst = new ArrayList();

    public List teacher_status_ctrlpnl_lst = new ArrayList();

    public List teacher_uan_lst = new ArrayList();

    public List teacher_esn_lst = new ArrayList();

    public String search_teacher_by = "";

    public boolean faculty_bulk_op = false;

    public List teacher_username_lst = new ArrayList();

    public List joining_date_lst = new ArrayList();

    public List teacher_mobno_lst = new ArrayList();

    public List teacher_pan_lst = new ArrayList();

    public List teacher_dl_lst = new ArrayList();

    public List teacher_adhar_lst = new ArrayList();

    public int set_teacher_for_op = 0;

    public List teacher_contact_no_lst = new ArrayList();

    public List teacher_pwd_lst = new ArrayList();

    public String count_chck = "";

    public String tteacherdcsstbl_count = "";

    public String timetbl_count = "";

    public List noti_usrid_lst = new ArrayList();

    public List staff_type_lst = new ArrayList();

    public List uanno_lst = new ArrayList();

    public List teacher_dob_lst = new ArrayList();

    public List teacher_qualif_lst = new ArrayList();

    public List teacher_age_lst = new ArrayList();

    public List teacher_exprnc_lst = new ArrayList();

    public List teacher_exprnc_yr_lst = new ArrayList();

    public List teacher_desgn_lst = new ArrayList();

    public List teacher_mart_status_lst = new ArrayList();

    public List teacher_net_exam_lst = new ArrayList();

    public List teacher_gender_lst = new ArrayList();

    public List teacher_fdp_lst = new ArrayList();

    public List teacher_spouse_name_lst = new ArrayList();

    public List teacher_addr_lst = new ArrayList();

    public List teacher_aadhar_lst = new ArrayList();

    public int ac_table_index = 0;

    public List fac_conf_title_lst = new ArrayList();

    public List fac_conf_from_date_lst = new ArrayList();

    public List fac_conf_to_date_lst = new ArrayList();

    public List fac_conf_name_lst = new ArrayList();

    public List fac_dept_cond_lst = new ArrayList();

    public List fac_conf_type_lst = new ArrayList();

    public List fac_conf_venue_lst = new ArrayList();

    public List fac_callof_paper_lst = new ArrayList();

    public List fac_conf_publication_lst = new ArrayList();

    public List fac_conf_author_lst = new ArrayList();

    public List fac_conf_athor_id_lst = new ArrayList();

    public String fac_conf_title = "";

    public String fac_conf_from_date = "";

    public String fac_conf_to_date = "";

    public String fac_conf_name = "";

    public String fac_dept_cond = "";

    public String fac_conf_type = "";

    public String fac_conf_venue = "";

    public String fac_callof_paper = "";

    public String fac_conf_publication = "";

    public String fac_conf_author = "";

    public String fac_conf_athor_id = "";

    public int fac_att_table_index = 0;

    public List faculty_attendedwork_title_lst = new ArrayList();

    public List faculty_attendedwork_workshopname_lst = new ArrayList();

    public List faculty_attendedwork_wshopfrom_lst = new ArrayList();

    public List faculty_attendedwork_wshopto_lst = new ArrayList();

    public List faculty_attendedwork_conddept_lst = new ArrayList();

    public List faculty_attendedwork_venue_lst = new ArrayList();

    public List faculty_attendedwork_wshopdate_lst = new ArrayList();

    public List faculty_attendedwork_location_lst = new ArrayList();

    public List faculty_attendedwork_wshoptype_lst = new ArrayList();

    public List faculty_attendedwork_stream_lst = new ArrayList();

    public List fac_att_wrkshp_id_lst = new ArrayList();

    public String faculty_attendedwork_title = "";

    public String faculty_attendedwork_workshopname = "";

    public String faculty_attendedwork_wshopfrom = "";

    public String faculty_attendedwork_wshopto = "";

    public String faculty_attendedwork_conddept = "";

    public String faculty_attendedwork_venue = "";

    public String faculty_attendedwork_wshopdate = "";

    public String faculty_attendedwork_location = "";

    public String faculty_attendedwork_wshoptype = "";

    public String faculty_attendedwork_stream = "";

    public String fac_att_wrkshp_id = "";

    public int fac_cndtd_table_index = 0;

    public List faculty_conductwork_title_lst = new ArrayList();

    public List faculty_conductwork_workshopname_lst = new ArrayList();

    public List faculty_conductwork_wshopfrom_lst = new ArrayList();

    public List faculty_conductwork_wshopto_lst = new ArrayList();

    public List faculty_conductwork_conddept_lst = new ArrayList();

    public List faculty_conductwork_venue_lst = new ArrayList();

    public List faculty_conductwork_wshopdate_lst = new ArrayList();

    public List faculty_conductwork_location_lst = new ArrayList();

    public List faculty_conductwork_wshoptype_lst = new ArrayList();

    public List faculty_conductwork_stream_lst = new ArrayList();

    public List faculty_conductwork_sponsor_lst = new ArrayList();

    public List fac_cond_wrksh_id_lst = new ArrayList();

    public String faculty_conductwork_title = "";

    public String faculty_conductwork_workshopname = "";

    public String faculty_conductwork_wshopfrom = "";

    public String faculty_conductwork_wshopto = "";

    public String faculty_conductwork_conddept = "";

    public String faculty_conductwork_venue = "";

    public String faculty_conductwork_wshopdate = "";

    public String faculty_conductwork_location = "";

    public String faculty_conductwork_wshoptype = "";

    public String faculty_conductwork_sponsor = "";

    public String faculty_conductwork_stream = "";

    public String fac_cond_wrksh_id = "";

    public int fac_exp_table_index = 0;

    public List faculty_exp_teaching_lst = new ArrayList();

    public List faculty_exp_industry_lst = new ArrayList();

    public List faculty_exp_reasarch_lst = new ArrayList();

    public List faculty_exp_others_lst = new ArrayList();

    public List faculty_exp_total_lst = new ArrayList();

    public List fac_exp_id_lst = new ArrayList();

    public String faculty_exp_teaching = "";

    public String faculty_exp_industry = "";

    public String faculty_exp_reasarch = "";

    public String faculty_exp_others = "";

    public String faculty_exp_total = "";

    public String fac_exp_id = "";

    public List teacher_efedid_lst = new ArrayList();

    public int fac_jrn_table_index = 0;

    public List fac_jour_aouth_lst = new ArrayList();

    public List fac_jour_paper_lst = new ArrayList();

    public List fac_jour_pubs_lst = new ArrayList();

    public List fac_jour_year_lst = new ArrayList();

    public List fac_jour_issue_lst = new ArrayList();

    public List fac_jour_page_lst = new ArrayList();

    public List fac_jour_isbnp_lst = new ArrayList();

    public List fac_jour_ispsbno_lst = new ArrayList();

    public List fac_jour_ssnp_lst = new ArrayList();

    public List fac_jour_ssno_lst = new ArrayList();

    public List fac_jour_id_lst = new ArrayList();

    public String fac_jour_aouth = "";

    public String fac_jour_paper = "";

    public String fac_jour_pubs = "";

    public String fac_jour_year = "";

    public String fac_jour_issue = "";

    public String fac_jour_page = "";

    public String fac_jour_isbnp = "";

    public String fac_jour_ispsbno = "";

    public String fac_jour_ssnp = "";

    public String fac_jour_ssno = "";

    public String fac_jour_id = "";

    public String month = "";

    public boolean get_active_ctc = false;

    public String active_ctc = "";

    public String uan_no = "";

    public String esi_no = "";

    public String earned_ctc = "";

    public String earned_basic_da = "";

    public String earned_hra = "";

    public String earned_ca = "";

    public String earned_ma = "";

    public String earned_spl = "";

    public String tot_working_days = "";

    public String earned_arrears = "";

    public String earned_pf = "";

    public String earned_esi = "";

    public String earned_pt = "";

    public String earned_other_ded = "";

    public String earned_lwf = "";

    public String earned_sec_dep_cur = "";

    public String total_ded = "";

    public String net_sal = "";

    public String rel_date = "";

    public String earned_e_pf = "";

    public String earned_e_esi = "";

    public String earned_gratuity = "";

    public String earned_bonus = "";

    public String e_total_ded = "";

    public List sal_particular_amnt_lst = new ArrayList();

    public boolean withdrawl = false;

    public boolean by_all_withdrawls_modes = false;

    public List pw_id_lst = new ArrayList();

    public boolean get_expns_amount_sum = false;

    public String w_entry_type = "";

    public String sum_expense_lst_debit = "";

    public List jsubname_lst = new ArrayList();

    public String ex_examname_cur = "";

    public String marks_count_cur = "";

    public int obt_tbl_indx = 0;

    public String marks_obt_cur = "";

    public boolean completed_exam = false;

    public String marks_exam_name_cur = "";

    public List subids = new ArrayList();

    public boolean exam_subs = false;

    public boolean get_exam_id_for_sub = false;

    public boolean get_marks_obt = false;

    public List marks_subid_lst = new ArrayList();

    public List marks_subname_lst = new ArrayList();

    public boolean update_marks_entring = false;

    public String marks_subid_cur = "";

    /**
     * subj_examid_map, subj_tot_marks_map and subj_pass_marks_map are separate String maps. The
     * same key can be present in one and absent in another, which returns null there.
     */
    public Map<String,String> subj_examid_map = new HashMap<>();

    public Map<String,String> subj_tot_marks_map = new HashMap<>();

    public Map<String,String> subj_pass_marks_map = new HashMap<>();

    /**
     * insert_op, update_op and delete_op are three independent flags. Several can be true
     * together, and nothing in this class clears them after use.
     */
    public boolean insert_op = false;

    public boolean update_op = false;

    public boolean delete_op = false;

    public String attend_term = "";

    public String total_working_days = "";

    public boolean add_console_attnd = false;

    public boolean add_health_stats = false;

    public String userid_ha_cur = "";

    public String present_days_cur = "";

    public String hieght_cur = "";

    public String weight_cur = "";
    // ---- the hostel control panel ----
    public String orgid = "";
    public String promote_all_from = "";
    public String promote_all_from_class = "";
    public String temp_inst_batch_id = "";
    public String temp_inst_batch_name = "";
    public List mng_classid_lst = new ArrayList();
    public String sel_next_classid = "";
    public List next_classids = new ArrayList();
    public String sec_batch_name = "";
    public String class_op = "";
    public String batch = "";
    public List prevbatch = new ArrayList();
    public String visiblity = "";
    public List visible_lst = new ArrayList();
    public String dep_inst_batch_id = "";
    public String secname = "";
    public String section_count = "";
    public boolean inter_inst = false;
    public List stud_year_lst = new ArrayList();
    public List pan_lst = new ArrayList();
    public List dl_lst = new ArrayList();
    public List stud_no_lst = new ArrayList();
    public String tlvStrType = "";
    public List passing_year_lst = new ArrayList();
    public List parentids_lst = new ArrayList();
    public List parent_userid_lst = new ArrayList();
    public List parent_username_lst = new ArrayList();
    public List parent_contact_no_lst = new ArrayList();
    public String stud_exist_count = "";
    public List stud_status_ctrlpnl_lst = new ArrayList();
    public String ctrl_user_name_cur = "";
    public String ctrl_pan = "";
    public String ctrl_dl = "";
    public String ctrl_adhar = "";
    public String cntrl_parent_mobno = "";
    public String parent_exist_count = "";
    public String ctrl_parentid_cur = "";
    public String control_parent_usrid = "";
    public List control_student_usrid_lst = new ArrayList();
    public String ctrl_userid_cur = "";
    public String stud_address = "";
    public String stud_no = "";
    public String stud_division = "";
    public List subdivision_lst = new ArrayList();
    public String dep_inst_batch_name = "";
    public String prof_status = "";
    public String parent_username = "";
    public String ctrl_parent_user_name_cur = "";
    public String paretnt_mobno = "";
    public String parent_contact_no = "";
    public String ctrl_parent_contact_no = "";
    public String ctrl_password = "";
    public String selected_classname = "";
    public boolean reg_readmission = false;
    public boolean dup_enrolled_class = false;
    public String dup_enrl_class_count = "";
    // ---- marks-card schemes
    public List subjects_id_lst = new ArrayList();
    public List subjects_name_lst = new ArrayList();
    public List schemetbl_schemeid_lst = new ArrayList();
    public List schemetbl_schemename_lst = new ArrayList();
    public List schemetbl_examname_lst = new ArrayList();
    public boolean consolidated_marks_view_scheme = false;
    public String schemeid_cur = "";
    public String exam_name_cur = "";
    public List headtbl_headid_lst = new ArrayList();
    public List headtbl_headname_lst = new ArrayList();
    public List eqntbl_equation_lst = new ArrayList();
    public List unrelated_studid_lst = new ArrayList();
    public List unrelated_subid_lst = new ArrayList();
    public List marks_studid_lst = new ArrayList();
    /**
     * Values are marksObj. get on an absent String key returns null, so reading a member of the
     * result without a check throws NullPointerException.
     */
    public Map<String,marksObj> marksCardMap = new HashMap<>();
    public String exam_name_curr = "";
    public boolean all_subjects = false;
    public List marks_sub_id_lst = new ArrayList();
    public List marks_stud_id_lst = new ArrayList();
    public List marks_marksobt_lst = new ArrayList();
    public List marks_totalmarks_lst = new ArrayList();
    public List marks_rollno_lst = new ArrayList();
    public List marks_usrname_lst = new ArrayList();
    public List marks_secdesc_lst = new ArrayList();
    public List tot_marks = new ArrayList();
    public List marks_obtained_lst_2 = new ArrayList();
    public List result_stat_lst = new ArrayList();
    public List examname_lst = new ArrayList();
    public String reduce_perc = "";
    public String selected_subid = "";
    public String selected_subname = "";
    public boolean total_reduction = false;
    // student scrutiny: the institutions' current classes and sections, the hours of a day by
    // institution, the counts and names the scrutiny reports show
    public String attend_types2 = "";
    public List teacher_nt = new ArrayList();
    public List ttimetbl_nt = new ArrayList();
    public List subid_nt = new ArrayList();
    public List sec_nt = new ArrayList();
    /**
     * count_syllabus_map, teacherid_map, ttimetblid_map, subid1_map and sec_map each map String
     * keys to raw Lists. get on a key never put returns null rather than an empty list.
     */
    public Map<String,List> count_syllabus_map = new HashMap<>();
    public List count_syllabus = new ArrayList();
    public List tteacherid_lst = new ArrayList();
    public Map<String,List> teacherid_map = new HashMap<>();
    public List ttimetblid_lst = new ArrayList();
    public Map<String,List> ttimetblid_map = new HashMap<>();
    public List tsubid_lst = new ArrayList();
    public Map<String,List> subid1_map = new HashMap<>();
    public List sec_lst = new ArrayList();
    public Map<String,List> sec_map = new HashMap<>();
    public String exam_status_ex = "";
    /**
     * Raw Map: entries need a cast on read, and a key of the wrong type, such as Integer instead
     * of String, misses.
     */
    public Map teacher_usrname_map = new HashMap();
    public boolean present = false;
    public List scr_instid_lst = new ArrayList();
    public List scr_classid_lst = new ArrayList();
    public List scr_atttype_lst = new ArrayList();
    public List scr_classname_lst = new ArrayList();
    public List scr_batchid_lst = new ArrayList();
    public List scr_sec_instid_lst = new ArrayList();
    public List scr_sec_classid_lst = new ArrayList();
    public List scr_secdesc_lst = new ArrayList();
    public List scr_sec_lst = new ArrayList();
    public List scr_sec_atttype_lst = new ArrayList();
    public List scr_sec_count_lst = new ArrayList();
    /**
     * tt_time_map, att_count_map, present_count_map, absent_count_map and the raw maps after them
     * take any key and value. Their keys need not match each other, so reading two of them with
     * one key can hit one and miss the other.
     */
    public Map tt_time_map = new HashMap();
    public Map att_count_map = new HashMap();
    public List sec_att_count_lst = new ArrayList();
    public Map present_count_map = new HashMap();
    public List sec_present_lst = new ArrayList();
    public Map absent_count_map = new HashMap();
    public List sec_absent_lst = new ArrayList();
    public Map syllabus_count_map = new HashMap();
    public Map teacher_usrid_map = new HashMap();
    public Map teacher_mobno_map = new HashMap();
    public Map teacher_leave_map = new HashMap();
    public Map sub_name_map = new HashMap();
    public List exm_instid_lst = new ArrayList();
    public List exm_examname_lst = new ArrayList();
    public List exm_sec_lst = new ArrayList();
    public List exm_subid_lst = new ArrayList();
    public List exm_date_lst = new ArrayList();
    public List exm_count_lst = new ArrayList();
    public List exm_teacherid_lst = new ArrayList();

    // student configuration, scholarship disbursal
    public boolean in_stud_config = false;
    public String conf_batchid = "";
    public String config_class_type_cur = "";
    public String config_instid = "";
    public boolean merge_parent = false;
    public String merge_parent_name = "";
    public String cntrl_dob_cur = "";
    public String ctrl_mother_name = "";
    public String ctrl_sts_no = "";
    public String ctrl_usn_no = "";
    public String stud_remark = "";
    public String ctrl_adm_no = "";
    public String ctrl_father_name = "";
    public String adm_date = "";
    public String ctrl_mother_contact = "";
    public String ctrl_father_contact = "";
    public String stud_classid_i_u = "";
    public String merge_parentid_to_remove = "";
    public String parentid = "";
    public String merge_parentname_to_remove = "";
    public String merge_parent_usrid_to_remove = "";
    public String merge_parent_id = "";
    public String merge_parent_usrid = "";
    public String merge_stud_usrid = "";
    public String merge_student_name = "";
    public boolean remove_parent = false;
    public String parent_status = "";
    public String parnt_addr_cur = "";
    public String roll_count = "";
    public String stud_dob_i_u = "";
    public String stud_mothername_i_u = "";
    public String stud_fathername_i_u = "";
    public String stud_adhar_i_u = "";
    public String userid_adm = "";
    public String status_adm = "";
    public String stud_conf_count = "";
    public String inst_batch_name = "";
    public String inst_adm_year = "";
    public String temp_inst_adm_year = "";
    public List config_batch_id_lst = new ArrayList();
    public List config_classid_lst = new ArrayList();
    public List config_ctype_lst = new ArrayList();
    public List config_class_names_list = new ArrayList();
    public List config_batch_name_lst = new ArrayList();
    /**
     * Held as a String, so arithmetic on it needs parsing first, and the initial "" fails
     * Integer.parseInt with NumberFormatException.
     */
    public String sh_remaining_amount_cur = "";
    public String sch_sanc_amount_cur = "";
    public String remaining_scholarship_amount = "";
    public String sch_chqno_cur = "";
    public String sch_chqdate_cur = "";
    public String sch_bankname_cur = "";
    public String balance_amount = "";
    public String amount_paid = "";
    public String sh_shtype_cur = "";
    public String disperse_scholarship_id_cur = "";
    public String sh_dispersed_amount_cur = "";
    public String part_amount = "";
    public String pay_stat = "";
    /**
     * An index separate from scholarship_table_indx. It starts at 0, which cannot be told apart
     * from a selection of the first row.
     */
    public int sch_table_indx = 0;
}
