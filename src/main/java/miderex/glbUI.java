/*
 * Builds one Swing menu bar for the admin tool and moves it from window to window. init_dmenu
 * creates every menu and item once and stores the finished bar in the static field mb, so later
 * calls return that same bar. Most item listeners build a new screen and show it. Several first
 * write selector values into the shared admin.glbObj state (from_feature, profile_type,
 * feature_type, admission_fees) before the screen is created. populate_menu is called once per
 * frame: it builds the bar if needed, attaches it to that frame, may hide the frame shown before,
 * and records the new frame in prevObj for the next call and for the switch-institution item.
 */
package miderex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import tgadminlibrary.TGAdminLib;

/**
 * An instance is created with the admin library handle and nothing else. The bar is built lazily
 * on the first init_dmenu or populate_menu call, not in the constructor.
 */
public class glbUI {
    /**
     * Listeners read admin.glbObj, admin.log and admin.dblib only when an item is clicked.
     * populate_menu reads admin.glbObj on every call, so the handle and its glbObj must be
     * non-null before populate_menu runs.
     */
    public TGAdminLib admin=null;
    /**
     * Static, so every glbUI instance shares one bar. Its listeners belong to whichever instance
     * built it, so on later instances clicks still use the admin and prevObj of that first
     * instance.
     */
    public static JMenuBar mb = null;
    public boolean switch_inst =false;
     /**
      * Menu containers. Only the instance that builds mb assigns them; on any other instance
      * init_dmenu returns early and these stay null.
      */
     private JMenu student_head,teacher_head,reports_head, fees_sh_sm, reports_sh_sm,
                    perf_report_sh_sm, fees_receipts_sh_sm, exams_sh_sm, fees_rh_sm;
    /**
     * Package-private item fields. Each is created by createMenuItem in init_dmenu and gets
     * exactly one listener there before being nested into a menu.
     */
    JMenuItem admission_form_sh,admission_fees_sh_sm,hostel_fees_sh_sm, transport_fees_sh_sm,
                    misc_fees_sh_sm, hostel_allocation_sh, route_allocation_sh, student_serach_sh,
                    admission_fees_rep_sh, hostel_fees_rep_sh, transport_fees_rep_sh, misc_fees_rep_sh,
                    admission_form_rep_sh, lc_tc_rep_sh, scrutinity_rep_sh,bon_char_rep_sh,id_card_rep_sh,
                    study_rep_sh, hall_ticket_rep_sh, marks_cards_perf_rep_sh, attendence_perf_rep_sh,
                    scholarship_sh, subj_alloc_sm,scholarship_rep_sh, facullty_syllabus_rep_sh,
                    identity_cards_rep_sh,admission_fees_rep_rh, hostel_fees_rep_rh, transport_fees_rep_rh,
                    misc_fees_rep_rh,scrutinity_rep_rh, marks_cards_rep_rh, student_routes_rep_rh, 
                    student_attend_rep_rh, student_hostel_rep_rh, student_gender_wise_rep_rh, 
                    expense_rep_rh, student_hall_tickets_rep_rh, audit_rep_rh, faculty_attend_rep_rh,
                    assessment_rep_rh, hostel_allocation_rep_rh,headewise_payment_rep_rh, sms_rep_rh, 
                    add_time_table_th,subject_allotment_th,add_exam_marks_th,leaves_th_th,take_attendance_th,add_time_table_xl_th, bind_qp_exams_th;
    private JMenu create_fees_profiles_head;
    JMenuItem admission_fees_profile_fph, transport_fees_profile_fph, hostel_fees_profile_fph,
                            mess_fees_profile_fph, miscellaneous_fees_profiles_fph, salary_profiles_fph;
    private JMenu exam_head;
    private JMenu exam_management_eh_sm;
    JMenuItem create_sch_exam_excel_eh, create_sch_exam_class_eh, create_sch_exam_subject_eh,add_mark_excel_eh,exam_seat_alloc_eh;
    private JMenu know_management_eh_sm;
    JMenuItem create_q_paper_eh, add_questions_excel_sheet_eh, pulish_online_exam_eh, bind_qp_to_concept_eh, psycho_analysis_eh;
    private JMenu institution_settings_head;
    private JMenu notifications_ish_sm;
    JMenuItem noti_app_ish, noti_sms_ish;
    private JMenu create_manage_entities_ish_sm;
    JMenuItem create_transport_entities_ish,create_hostel;
    private JMenu leave_management_ish_sm;
    JMenuItem add_leave_types_ish, manage_leaves_ish;
    private JMenu even_management_ish_sm;
    JMenuItem teachers_event_management_ish, student_event_management_ish,create_groups_ish,add_delete_subject_ish,batch_management_ish,redeployment_ish,accrediation_ish,assessment_planner_ish,class_struct_ish;
    private JMenu finance_head;
    JMenuItem cashbook_fh, expense_management_fh;
    private JMenu settings_head;
    JMenuItem resync_seth,swith_inst_seth,exit_seth;
    /**
     * The frame that last received the shared bar through populate_menu. It is null until the
     * first call, and the switch-institution item and the next populate_menu call both read it.
     */
    JFrame prevObj=null;

    /**
     * Only stores the handle. No Swing objects are created here, so a glbUI can be constructed
     * before any frame exists.
     */
    glbUI(TGAdminLib adminObj){
        this.admin=adminObj;
    }
        /**
         * Returns a new plain item that carries only the label text, with no listener, mnemonic or
         * accelerator. Each call makes an independent item, so the two "SUBJECT ALLOTMENT" items
         * below are unrelated objects with different listeners.
         */
        public JMenuItem createMenuItem(String itemName) {
        JMenuItem retMenu=null;
        retMenu = new JMenuItem(itemName);
        return retMenu;
    }
        
        /**
         * Works in three phases: create the menu containers, create and wire each item, then nest
         * items into menus and menus into the bar. The cached-bar check makes every later call
         * return the first bar unchanged, so edits to labels or listeners here take effect only in
         * a new run of the program.
         */
        public JMenuBar init_dmenu(){
        // This check also means a second glbUI instance never fills its own menu fields; it just
        // gets the bar the first instance built.
        if(mb!=null) return mb;
        mb = new JMenuBar();
        // The strings are display labels only; no code here looks menus up by their text.
        student_head = new JMenu("STUDENT");
        fees_sh_sm = new JMenu("FEES");
        reports_sh_sm = new JMenu("REPORTS");
        perf_report_sh_sm = new JMenu("PERFORMANCE REPORTS");
        fees_receipts_sh_sm = new JMenu("FEE RECEIPTS");
        fees_rh_sm = new JMenu("FEE REPORTS");
        teacher_head=new JMenu("TEACHER");
        exam_head= new JMenu("EXAMS");
        exam_management_eh_sm=new JMenu("EXAM MANAGEMENT");
        know_management_eh_sm = new JMenu("KNOWLEDGE MANAGEMENT");
        reports_head = new JMenu("REPORTS CLASSWISE");
        create_fees_profiles_head=new JMenu("CREATE FEES PROFILES");
        institution_settings_head=new JMenu("INSTITUTION SETTINGS");
        notifications_ish_sm=new JMenu("NOTIFICATIONS");
        create_manage_entities_ish_sm=new JMenu("CREATE AND MANAGE ENTITIES");
        leave_management_ish_sm=new JMenu("LEAVE MANAGEMENT");
        even_management_ish_sm=new JMenu("EVENT MANAGEMENT");
        finance_head=new JMenu("FINANCE");
        settings_head=new JMenu("SETTINGS");
        admission_form_sh = createMenuItem("ADMISSION FORM");
        admission_form_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Logs the current institution type. Integer.parseInt throws NumberFormatException
                // when inst_type is null or not a decimal integer, for example an empty string.
                admin.log.println("Institution type========="+admin.glbObj.inst_type);
                int inst_type =Integer.parseInt(admin.glbObj.inst_type);
            }
        });
        admission_fees_sh_sm= createMenuItem("ADMISSION FEES");
        admission_fees_sh_sm.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Set before the screen is constructed so the screen is created after the value is
                // in place. Items that do not set from_feature leave the last value in place:
                // after SUBJECT ALLOTMENT it stays "stud_sub_alot" until ADMISSION FEES is
                // clicked.
                admin.glbObj.from_feature = "Admission_Fees";
               // A new screen object is built on every click and no reference is kept, so clicking
               // twice opens two separate windows. Most items below follow this same pattern.
               New_Student_Admission_Fees_Details obj = new New_Student_Admission_Fees_Details();
               obj.setVisible(true);
            }
        });
        student_serach_sh = createMenuItem("SEARCH STUDENT");
        student_serach_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Opens the name search screen; no shared selector is written first, so it gets
                // whatever admin.glbObj already holds.
                New_Search_Student_By_Name obj = new New_Search_Student_By_Name();
               obj.setVisible(true);
            }
        });
        hostel_fees_sh_sm= createMenuItem("HOSTEL FEES");
        hostel_fees_sh_sm.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               New_Student_Hostel_Fees_Payment_Details obj = new New_Student_Hostel_Fees_Payment_Details();
               obj.setVisible(true);
            }
        });
        transport_fees_sh_sm= createMenuItem("TRANSPORT FEES");
        transport_fees_sh_sm.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               New_Student_Transport_Fees_Payment_Details obj = new New_Student_Transport_Fees_Payment_Details();
               obj.setVisible(true);
            }
        });
        misc_fees_sh_sm = createMenuItem("MISC. FEES");
        misc_fees_sh_sm.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               New_Student_Misc_Fees_Payment_Details obj = new New_Student_Misc_Fees_Payment_Details();
               obj.setVisible(true);
            }
        });
        admission_form_rep_sh = createMenuItem("APPLICATION FORM");
        admission_form_rep_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                
            }
        });
        hostel_allocation_sh = createMenuItem("HOSTEL ALLOCATION");
        hostel_allocation_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               // Opens the allocation screen, which is distinct from the HOSTEL ALLOCATION REPORT
               // item under the class-wise reports menu.
               New_Student_Hostel_Room_Allotment obj = new New_Student_Hostel_Room_Allotment();
               obj.setVisible(true);
            }
        });
        route_allocation_sh = createMenuItem("ROUTE ALLOCATION");
        route_allocation_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               New_Student_Bind_To_Route obj = new New_Student_Bind_To_Route();
               obj.setVisible(true);
            }
        });
        lc_tc_rep_sh = createMenuItem("LC/TC");
        lc_tc_rep_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                
            }
        });
        scrutinity_rep_sh = createMenuItem("SCRUTINY");
        scrutinity_rep_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                
            }
        });
        bon_char_rep_sh = createMenuItem("CHARACTER CERTIFICATE");
        bon_char_rep_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                
            }
        });
        id_card_rep_sh = createMenuItem("ID CARD");
        id_card_rep_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                
            }
        });
        study_rep_sh = createMenuItem("STUDY CERTIFICATE");
        study_rep_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                
            }
        });
        hall_ticket_rep_sh = createMenuItem("HALL TICKET");
        hall_ticket_rep_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               // Opens the single-student hall ticket screen. The HALL TICKETS item under the
               // class-wise reports menu opens a different screen,
               // New_Student_Hall_Tickets_For_All.
               New_Student_Hall_Ticket_Individual obj = new New_Student_Hall_Ticket_Individual();
               obj.setVisible(true);
            }
        });
        marks_cards_perf_rep_sh = createMenuItem("MARKS CARDS");
        marks_cards_perf_rep_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               // This MARKS CARDS item opens New_Exam_Performance_Report. The MARKS CARDS item
               // under class-wise reports opens New_Student_Marks_Card instead, so the two
               // same-named items lead to different screens.
               New_Exam_Performance_Report obj = new New_Exam_Performance_Report();
               obj.setVisible(true);
            }
        });
        attendence_perf_rep_sh  = createMenuItem("ATTENDENCE REPORT");
        attendence_perf_rep_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               New_Student_Attendance_Performance_Individual obj = new New_Student_Attendance_Performance_Individual();
               obj.setVisible(true);
            }
        });
        scholarship_sh  = createMenuItem("SCHOLARSHIP");
        scholarship_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               New_Student_Scholarship_Details obj = new New_Student_Scholarship_Details();
               obj.setVisible(true);
            }
        });
        subj_alloc_sm = createMenuItem("SUBJECT ALLOTMENT");
        subj_alloc_sm.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               // Marks the student-side subject allotment. The teacher menu's SUBJECT ALLOTMENT
               // item opens New_Faculty_Subject_Allotment and sets no from_feature.
               admin.glbObj.from_feature = "stud_sub_alot";
               New_Student_Subject_Allocation obj = new New_Student_Subject_Allocation();
               obj.setVisible(true);
            }
        });
        admission_fees_rep_sh = createMenuItem("ADMISSION FEE RECIEPT");
        admission_fees_rep_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                
            }
        });
        hostel_fees_rep_sh  = createMenuItem("HOSTEL FEE RECIEPT");
        hostel_fees_rep_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                
            }
        });
        misc_fees_rep_sh  = createMenuItem("TRANSPORT FEE RECIEPT");
        misc_fees_rep_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                
            }
        });
        transport_fees_rep_sh = createMenuItem("MISC. FEE RECIEPT");
        transport_fees_rep_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                
            }
        });
        scholarship_rep_sh = createMenuItem("SCHOLARSHIP REPORTS");
        scholarship_rep_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The scholarship reports screen; the student menu's SCHOLARSHIP item opens
                // New_Student_Scholarship_Details instead.
                New_Student_Scholarships obj = new New_Student_Scholarships();
                obj.setVisible(true);
            }
        });
        facullty_syllabus_rep_sh = createMenuItem("FACULTY SYLLABUS REPORT");
        facullty_syllabus_rep_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                New_Faculty_Syllabus_Overview obj = new New_Faculty_Syllabus_Overview();
               obj.setVisible(true);
            }
        });
        identity_cards_rep_sh = createMenuItem("ID CARDS");
        identity_cards_rep_sh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                New_Student_ID_Cards obj = new New_Student_ID_Cards();
               obj.setVisible(true);
            }
        });
        admission_fees_rep_rh = createMenuItem("ADMISSION FEES REPORTS");
        admission_fees_rep_rh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Each fees report item sets its own profile type, whether it is the admission fees report, and its title before the screen is created.
                admin.glbObj.profile_type = admin.glbObj.admission_fees_profile;
                admin.glbObj.admission_fees = true;
                admin.glbObj.feature_type = "Admission";
                New_Student_Fees_Details obj = new New_Student_Fees_Details();
                obj.setVisible(true);
            }
        });
        hostel_fees_rep_rh = createMenuItem("HOSTEL FEES REPORTS");
        hostel_fees_rep_rh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               admin.glbObj.profile_type = admin.glbObj.hostel_fees_profile;
               // Worked trace: clicking ADMISSION FEES REPORTS leaves admission_fees true, and
               // clicking HOSTEL FEES REPORTS next sets it back to false and profile_type to
               // hostel_fees_profile. The same New_Student_Fees_Details class then opens with
               // hostel selectors, so no value carries over between the four fees report items.
               admin.glbObj.admission_fees = false;
               admin.glbObj.feature_type = "Hostel";
               New_Student_Fees_Details obj = new New_Student_Fees_Details();
               obj.setVisible(true);
            }
        });
        transport_fees_rep_rh = createMenuItem("TRANSPORT FEES REPORTS");
        transport_fees_rep_rh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               admin.glbObj.profile_type = admin.glbObj.transport_fees_profile;
               admin.glbObj.admission_fees = false;
               admin.glbObj.feature_type = "Transport";
               New_Student_Fees_Details obj = new New_Student_Fees_Details();
               obj.setVisible(true);
            }
        });
        misc_fees_rep_rh = createMenuItem("MISC. FEES REPORTS");
        misc_fees_rep_rh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               admin.glbObj.profile_type = admin.glbObj.miscellaneous_fees_profile;
               admin.glbObj.admission_fees = false;
               admin.glbObj.feature_type = "miscellaneous";
               New_Student_Fees_Details obj = new New_Student_Fees_Details();
               obj.setVisible(true);
            }
        });
        scrutinity_rep_rh = createMenuItem("SCRUTINY REPORTS");
        scrutinity_rep_rh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                
            }
        });
        marks_cards_rep_rh = createMenuItem("MARKS CARDS");
        marks_cards_rep_rh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               // A new marks card screen per click, with no selector written first.
               New_Student_Marks_Card obj= new New_Student_Marks_Card();
               obj.setVisible(true);
            }
        });
        student_routes_rep_rh  = createMenuItem("STUDENT ROUTES");
        student_routes_rep_rh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               New_Student_Route obj= new New_Student_Route();
               obj.setVisible(true);
            }
        });
        student_attend_rep_rh  = createMenuItem("ATTENDENCE REPORTS");
        student_attend_rep_rh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               New_Student_Attendance_Reports obj= new New_Student_Attendance_Reports();
               obj.setVisible(true);
            }
        });
        student_hostel_rep_rh = createMenuItem("STUDENT HOSTEL REPORTS");
        student_hostel_rep_rh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               New_Student_Hostel_Details_Report obj = new New_Student_Hostel_Details_Report();
               obj.setVisible(true);
            }
        });
        student_gender_wise_rep_rh = createMenuItem("GENDERWISE REPORTS");
        student_gender_wise_rep_rh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                New_Student_Categories_Reports obj = new New_Student_Categories_Reports();
                obj.setVisible(true);
            }
        });
        expense_rep_rh = createMenuItem("EXPENSE REPORTS");
        expense_rep_rh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                New_Expenses_Report obj = new New_Expenses_Report();
                obj.setVisible(true);
            }
        });
        student_hall_tickets_rep_rh = createMenuItem("HALL TICKETS");
        student_hall_tickets_rep_rh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               // Opens the all-students hall ticket screen, the counterpart of the individual one
               // in the student reports submenu.
               New_Student_Hall_Tickets_For_All obj = new New_Student_Hall_Tickets_For_All();
               obj.setVisible(true);
            }
        });
        audit_rep_rh  = createMenuItem("AUDIT REPORT");
        audit_rep_rh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The AUDIT REPORT label opens the consolidated expense and collection screen.
                New_Consolidated_Expence_Collection obj = new New_Consolidated_Expence_Collection();
               obj.setVisible(true);
            }
        });
        faculty_attend_rep_rh = createMenuItem("FACULTY ATTENDENCE REPORT");
        faculty_attend_rep_rh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                New_Faculty_Attend_Reports obj = new New_Faculty_Attend_Reports();
               obj.setVisible(true);
            }
        });
        assessment_rep_rh = createMenuItem("ASSESSMENT REPORT");
        assessment_rep_rh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Assessment_Institution obj = new Assessment_Institution();
               obj.setVisible(true);
            }
        });
        hostel_allocation_rep_rh = createMenuItem("HOSTEL ALLOCATION REPORT");
        hostel_allocation_rep_rh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                New_Hostel_Details_Report obj = new New_Hostel_Details_Report();
               obj.setVisible(true);
            }
        });
        headewise_payment_rep_rh  = createMenuItem("HEADWISE ADM. FEE REPORTS");
        headewise_payment_rep_rh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The headwise admission fee screen; it does not read or set the profile_type,
                // feature_type or admission_fees selectors in this listener.
                New_Headwise_Fees_Reports obj = new New_Headwise_Fees_Reports();
               obj.setVisible(true);
            }
        });
        sms_rep_rh = createMenuItem("SMS REPORTS");
        sms_rep_rh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                SMS_Reports obj = new SMS_Reports();
               obj.setVisible(true);
            }
        });
        add_time_table_th  = createMenuItem("ADD TIME TABLE");
        add_time_table_th.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                New_Faculty_Add_Time_Table obj = new New_Faculty_Add_Time_Table();
               obj.setVisible(true);
            }
            
        });
       // A separate item from the student menu's SUBJECT ALLOTMENT even though the label is the
       // same; this one opens the faculty allotment screen.
       subject_allotment_th =  createMenuItem("SUBJECT ALLOTMENT");
        subject_allotment_th.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                New_Faculty_Subject_Allotment obj = new New_Faculty_Subject_Allotment();
               obj.setVisible(true);
            }
            
        });
        add_exam_marks_th = createMenuItem("ADD MARKS");
        add_exam_marks_th.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                // The same New_Add_Marks screen also opens from ADD MARKS THROGH EXCEL SHEET in
                // the exam management submenu.
                New_Add_Marks obj = new New_Add_Marks();
               obj.setVisible(true);
            }
            
        });
        leaves_th_th = createMenuItem("LEAVES");
        leaves_th_th.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                New_Faculty_Leaves obj = new New_Faculty_Leaves();
               obj.setVisible(true);
            }
            
        });
        take_attendance_th = createMenuItem("TAKE ATTENDENCE");
        take_attendance_th.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                // The TAKE ATTENDENCE label opens New_Faculty_Attendance_Report.
                New_Faculty_Attendance_Report obj = new New_Faculty_Attendance_Report();
               obj.setVisible(true);
            }
            
        });
        add_time_table_xl_th = createMenuItem("ADD TIME TABLE EXCEL SHEET");
        add_time_table_xl_th.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                New_Add_Time_Table_Excel obj = new New_Add_Time_Table_Excel();
               obj.setVisible(true);
            }
            
        });
        bind_qp_exams_th = createMenuItem("BIND QUESTION PAPERS");
         bind_qp_exams_th.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                New_Faculty_Bind_QP_Exam obj = new New_Faculty_Bind_QP_Exam();
               obj.setVisible(true);
            }
            
        });
        admission_fees_profile_fph= createMenuItem("ADMISSION FEES PROFILES");
        admission_fees_profile_fph.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                // Admission profiles are a class's: the profile types hub chooses it. The other
                // items set the profile type New_Other_Fess_Profiles is opened for.
                New_Fees_Profile_Types obj = new New_Fees_Profile_Types();
               obj.setVisible(true);
            }
            
        });
        transport_fees_profile_fph= createMenuItem("TRANSPORT FEES PROFILES");
        transport_fees_profile_fph.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                // profile_type stays at this value after the screen opens, so any later item that
                // does not set it, such as ADMISSION FEES PROFILES, sees the last profile chosen
                // here.
                admin.glbObj.profile_type = admin.glbObj.transport_fees_profile;
                New_Other_Fess_Profiles obj = new New_Other_Fess_Profiles();
               obj.setVisible(true);
            }
            
        });
        hostel_fees_profile_fph= createMenuItem("HOSTEL FEES PROFILES");
        hostel_fees_profile_fph.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                admin.glbObj.profile_type = admin.glbObj.hostel_fees_profile;
                New_Other_Fess_Profiles obj = new New_Other_Fess_Profiles();
               obj.setVisible(true);
            }
            
        });
        salary_profiles_fph= createMenuItem("SALARY PROFILES");
        salary_profiles_fph.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                // Salary profiles share the New_Other_Fess_Profiles screen with transport, hostel
                // and misc profiles; profile_type is the only thing set beforehand that tells
                // these cases apart.
                admin.glbObj.profile_type = admin.glbObj.salary_profile;
                 New_Other_Fess_Profiles obj = new New_Other_Fess_Profiles();
               obj.setVisible(true);
            }
            
        });
        miscellaneous_fees_profiles_fph= createMenuItem("MISC. FEES PROFILES");
        miscellaneous_fees_profiles_fph.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                admin.glbObj.profile_type = admin.glbObj.miscellaneous_fees_profile;
                New_Other_Fess_Profiles obj = new New_Other_Fess_Profiles();
               obj.setVisible(true);
            }
            
        });
        create_sch_exam_excel_eh = createMenuItem("CREATE AND SCHEDULE EXAM THROUGH EXCEL SHEET");
        create_sch_exam_excel_eh.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                 // The Excel-based exam creation screen; the class-wise and subject-wise exam
                 // items below open their own screens.
                 Create_Schedule_exam_through_excel obj = new Create_Schedule_exam_through_excel();
               obj.setVisible(true);
            }
            
        });
        create_sch_exam_class_eh = createMenuItem("CREATE EXAM FOR A CLASS");
        create_sch_exam_class_eh.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                New_Create_and_Schedule_Exam obj = new New_Create_and_Schedule_Exam();
               obj.setVisible(true);
            }
            
        });
        create_sch_exam_subject_eh = createMenuItem("CREATE EXAM FOR A SUBJECT");
        create_sch_exam_subject_eh.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                New_Create_and_Schedule_Exam_for_Subject obj = new New_Create_and_Schedule_Exam_for_Subject();
               obj.setVisible(true);
            }
            
        });
        add_mark_excel_eh = createMenuItem("ADD MARKS THROGH EXCEL SHEET");
        add_mark_excel_eh.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                // Opens the same New_Add_Marks class as the teacher menu's ADD MARKS item.
                New_Add_Marks obj = new New_Add_Marks();
               obj.setVisible(true);
            }
            
        });
        exam_seat_alloc_eh = createMenuItem("EXAM SEAT ALLOCATION");
        exam_seat_alloc_eh.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                New_Exam_Seat_Allocation obj = new New_Exam_Seat_Allocation();
               obj.setVisible(true);
            }
            
        });
        create_q_paper_eh = createMenuItem("CREATE QUESTION PAPER");
        create_q_paper_eh.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                New_Question_Paper obj = new New_Question_Paper();
               obj.setVisible(true);
            }
            
        });
        add_questions_excel_sheet_eh = createMenuItem("ADD QUESTIONS THROUGH EXCEL SHEET");
        add_questions_excel_sheet_eh.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                New_Add_Question_Through_Excel_Sheet obj = new New_Add_Question_Through_Excel_Sheet();
               obj.setVisible(true);
            }
            
        });
        pulish_online_exam_eh = createMenuItem("PUBLISH ONLINE EXAM");
        pulish_online_exam_eh.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                New_Publich_Online_Exam obj = new New_Publich_Online_Exam();
               obj.setVisible(true);
            }
            
        });
        bind_qp_to_concept_eh = createMenuItem("BIND QUESTIONS TO CONCEPT");
        bind_qp_to_concept_eh.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                New_Bind_Question_To_Concept obj = new New_Bind_Question_To_Concept();
               obj.setVisible(true);
            }
            
        });
        psycho_analysis_eh  = createMenuItem("PSYCHOLOGICAL ANALYSIS");
        psycho_analysis_eh.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                New_Psychology obj = new New_Psychology();
               obj.setVisible(true);
            }
            
        });
        noti_app_ish = createMenuItem("NOTIFICATIONS THROUGH APP");
        noti_app_ish.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                // Both notification items open New_Notification_Welcome, and neither writes a
                // selector beforehand, so the screen gets the same shared state from either item.
                New_Notification_Welcome obj = new New_Notification_Welcome();
               obj.setVisible(true);
            }
            
        });
        noti_sms_ish = createMenuItem("NOTIFICATIONS THROUGH SMS");
        noti_sms_ish.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                New_Notification_Welcome obj = new New_Notification_Welcome();
               obj.setVisible(true);
            }
            
        });
        create_transport_entities_ish = createMenuItem("CREATE TRANSPORT ENTITIES");
        create_transport_entities_ish.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
               // Transport entities are created here; students are bound to them through the ROUTE
               // ALLOCATION item in the student menu.
               New_Transport_Management obj = new New_Transport_Management();
               obj.setVisible(true);
            }
            
        });
        create_hostel = createMenuItem("CREATE HOSTEL");
        create_hostel.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
               New_Hostel_Management obj = new New_Hostel_Management();
               obj.setVisible(true);
            }
            
        });
        add_leave_types_ish = createMenuItem("ADD LEAVE TYPES");
        add_leave_types_ish.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
               New_Add_Leave_Type obj = new New_Add_Leave_Type();
               obj.setVisible(true);
            }
            
        });
        manage_leaves_ish  = createMenuItem("MANAGE LEAVES");
        manage_leaves_ish.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
               New_Manage_Leaves obj = new New_Manage_Leaves();
               obj.setVisible(true);
            }
            
        });
        teachers_event_management_ish = createMenuItem("TEACHER EVENT MANAGEMENT");
        teachers_event_management_ish.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
               // The teacher and student event items open different screens, New_Event_Management
               // and New_Event_Student.
               New_Event_Management obj = new New_Event_Management();
               obj.setVisible(true);
            }
            
        });
        student_event_management_ish = createMenuItem("STUDENT EVENT MANAGEMENT");
        student_event_management_ish.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
               New_Event_Student obj = new New_Event_Student();
               obj.setVisible(true);
            }
            
        });
        create_groups_ish = createMenuItem("CREATE GROUPS");
        create_groups_ish.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
               New_Create_Groups obj = new New_Create_Groups();
               obj.setVisible(true);
            }
            
        });
        add_delete_subject_ish = createMenuItem("ADD DELETE SUBJECTS");
        add_delete_subject_ish.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
               New_Add_Subjects obj = new New_Add_Subjects();
               obj.setVisible(true);
            }
            
        });
         batch_management_ish= createMenuItem("BATCH MANAGEMENT");
         batch_management_ish.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
               // Like the other settings items it opens a new window per click and writes no
               // selector.
               Batch_Management obj = new Batch_Management();
               obj.setVisible(true);
            }
            
        });
        redeployment_ish= createMenuItem("REDEPLOYMENT");
        redeployment_ish.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
               // The REDEPLOYMENT label opens New_Deployment_Basics.
               New_Deployment_Basics obj = new New_Deployment_Basics();
               obj.setVisible(true);
            }
            
        });
        assessment_planner_ish= createMenuItem("ASSESSMENT PLANNER");
        assessment_planner_ish.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
               // The planner opens Assessment_Institution_Brainy, while the ASSESSMENT REPORT item
               // opens Assessment_Institution.
               Assessment_Institution_Brainy obj = new Assessment_Institution_Brainy();
               obj.setVisible(true);
            }
            
        });
        class_struct_ish = createMenuItem("PREPARE CLASS HOUR STRUCTURE");
        class_struct_ish.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
               New_View_Class_Hour_Structure obj = new New_View_Class_Hour_Structure();
               obj.setVisible(true);
            }
            
        });
        cashbook_fh = createMenuItem("CASH BOOK");
        cashbook_fh.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
               // The finance items open their screens without touching admin.glbObj.
               New_Cash_Book_Details obj = new New_Cash_Book_Details();
               obj.setVisible(true);
            }
            
        });
        expense_management_fh = createMenuItem("EXPENSE MANAGEMET");
        expense_management_fh.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
               New_Expense_Management obj = new New_Expense_Management();
               obj.setVisible(true);
            }
            
        });
        swith_inst_seth = createMenuItem("SWITCH INSTITUTION");
        swith_inst_seth.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
               // The institution list is shown first, and then prevObj is hidden. prevObj is the
               // frame last passed to populate_menu on the instance that built the bar. It is
               // hidden, not disposed, so it stays in memory and can be shown again.
               New_Institution_List obj = new New_Institution_List();
               obj.setVisible(true);
               prevObj.setVisible(false);
            }
            
        });
        resync_seth = createMenuItem("RESYNC. DB");
        resync_seth.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
               // Resync runs first. The modal message dialog then blocks this handler until the
               // user closes it, and only after that does the process end, so the user must start
               // the program again.
               admin.dblib.resync_db();
               JOptionPane.showMessageDialog(null,"Please Restart Once Again...");
               System.exit(0);
            }
            
        });
        
        exit_seth = createMenuItem("EXIT");
        exit_seth.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
               // Ends the process at once with status 0, with no confirmation. Open screens are
               // not closed one by one; they end with the process.
               System.exit(0);
            }
            
        });
        
        // Assembly phase. Items made above can only be reached once they are added here, and the
        // order of the add calls sets the order on screen. Submenus are added to their head menus
        // as ordinary children.
        fees_sh_sm.add(admission_fees_sh_sm); fees_sh_sm.add(hostel_fees_sh_sm); fees_sh_sm.add(transport_fees_sh_sm);fees_sh_sm.add(misc_fees_sh_sm);
        reports_sh_sm.add(admission_form_rep_sh); reports_sh_sm.add(lc_tc_rep_sh); reports_sh_sm.add(scrutinity_rep_sh);
        reports_sh_sm.add(bon_char_rep_sh); reports_sh_sm.add(id_card_rep_sh); reports_sh_sm.add(study_rep_sh);
        reports_sh_sm.add(hall_ticket_rep_sh); perf_report_sh_sm.add(marks_cards_perf_rep_sh); perf_report_sh_sm.add(attendence_perf_rep_sh);
        fees_receipts_sh_sm.add(admission_fees_rep_sh); fees_receipts_sh_sm.add(hostel_fees_rep_sh); fees_receipts_sh_sm.add(transport_fees_rep_sh); 
        fees_receipts_sh_sm.add(misc_fees_rep_sh);
        // Student menu order: admission form, hostel allocation, route allocation, scholarship,
        // then the FEES, REPORTS, PERFORMANCE REPORTS and FEE RECEIPTS submenus, then subject
        // allotment and search.
        student_head.add(admission_form_sh);student_head.add(hostel_allocation_sh); student_head.add(route_allocation_sh);
        student_head.add(scholarship_sh);student_head.add(fees_sh_sm);student_head.add(reports_sh_sm); student_head.add(perf_report_sh_sm);
        student_head.add(fees_receipts_sh_sm);student_head.add(subj_alloc_sm); student_head.add(student_serach_sh);
        // REPORTS CLASSWISE holds the FEE REPORTS submenu plus the report items that open the
        // class-wide screens above.
        reports_head.add(scholarship_rep_sh);reports_head.add(facullty_syllabus_rep_sh); reports_head.add(identity_cards_rep_sh);
        fees_rh_sm.add(admission_fees_rep_rh);fees_rh_sm.add(hostel_fees_rep_rh);fees_rh_sm.add(transport_fees_rep_rh);
        fees_rh_sm.add(misc_fees_rep_rh); reports_head.add(fees_rh_sm); reports_head.add(scholarship_rep_sh);reports_head.add(marks_cards_rep_rh);
        reports_head.add(student_routes_rep_rh);reports_head.add(student_attend_rep_rh);reports_head.add(student_hostel_rep_rh);
        reports_head.add(student_gender_wise_rep_rh); reports_head.add(expense_rep_rh); reports_head.add(student_hall_tickets_rep_rh); 
        reports_head.add(audit_rep_rh); reports_head.add(faculty_attend_rep_rh); reports_head.add(assessment_rep_rh);reports_head.add(hostel_allocation_rep_rh);
        reports_head.add(headewise_payment_rep_rh); reports_head.add(sms_rep_rh);
        // The CREATE FEES PROFILES menu gathers the profile items. Each of those items, except the
        // admission one, sets profile_type before opening its screen.
        create_fees_profiles_head.add(admission_fees_profile_fph); create_fees_profiles_head.add(transport_fees_profile_fph); 
        create_fees_profiles_head.add(hostel_fees_profile_fph);create_fees_profiles_head.add(miscellaneous_fees_profiles_fph); 
        create_fees_profiles_head.add(salary_profiles_fph); create_fees_profiles_head.add(transport_fees_profile_fph);
        teacher_head.add(add_time_table_th);teacher_head.add(subject_allotment_th);teacher_head.add(add_exam_marks_th);teacher_head.add(leaves_th_th);
        teacher_head.add(take_attendance_th); teacher_head.add(add_time_table_xl_th); teacher_head.add(bind_qp_exams_th);
        // EXAMS has two submenus: exam scheduling and marks under EXAM MANAGEMENT, and
        // question-paper work under KNOWLEDGE MANAGEMENT.
        exam_management_eh_sm.add(create_sch_exam_excel_eh); exam_management_eh_sm.add(create_sch_exam_class_eh); exam_management_eh_sm.add(create_sch_exam_subject_eh);
        exam_management_eh_sm.add(add_mark_excel_eh); exam_management_eh_sm.add(exam_seat_alloc_eh);
        exam_head.add(exam_management_eh_sm); 
        know_management_eh_sm.add(create_q_paper_eh); know_management_eh_sm.add(add_questions_excel_sheet_eh); know_management_eh_sm.add(pulish_online_exam_eh); 
        know_management_eh_sm.add(bind_qp_to_concept_eh); know_management_eh_sm.add(psycho_analysis_eh);
        exam_head.add(know_management_eh_sm);
        notifications_ish_sm.add(noti_app_ish); notifications_ish_sm.add(noti_sms_ish); create_manage_entities_ish_sm.add(create_transport_entities_ish); 
        create_manage_entities_ish_sm.add(create_hostel);
        leave_management_ish_sm.add(add_leave_types_ish); leave_management_ish_sm.add(manage_leaves_ish);
        even_management_ish_sm.add(teachers_event_management_ish); even_management_ish_sm.add(student_event_management_ish);
        // INSTITUTION SETTINGS mixes four submenus with single items such as groups, subjects,
        // batches, redeployment, planner and class hour structure.
        institution_settings_head.add(notifications_ish_sm); institution_settings_head.add(create_manage_entities_ish_sm); institution_settings_head.add(leave_management_ish_sm);
        institution_settings_head.add(even_management_ish_sm); institution_settings_head.add(create_groups_ish); institution_settings_head.add(add_delete_subject_ish);
        institution_settings_head.add(batch_management_ish); institution_settings_head.add(redeployment_ish); 
        institution_settings_head.add(assessment_planner_ish); institution_settings_head.add(create_groups_ish); institution_settings_head.add(class_struct_ish);
        finance_head.add(cashbook_fh); finance_head.add(expense_management_fh);
        settings_head.add(swith_inst_seth);settings_head.add(resync_seth); settings_head.add(exit_seth);
        // Top-level order of the bar. The bar appears only after populate_menu sets it on a frame;
        // init_dmenu itself never attaches it.
        mb.add(student_head);mb.add(teacher_head); mb.add(exam_head);mb.add(reports_head);mb.add(create_fees_profiles_head);mb.add(exam_head); 
        mb.add(institution_settings_head);mb.add(finance_head);mb.add(settings_head);
        // Returns the same object stored in mb, so callers and populate_menu share one bar.
        return mb;
    }
        
        /**
         * Call once for each frame that should show the menus. The menus flag in admin.glbObj
         * decides whether the previously recorded frame is hidden when the bar moves.
         */
        public void populate_menu(final JFrame frame){
            // init_dmenu already returns the cached bar, so this check only avoids the call;
            // either way mb is non-null afterwards.
            if(mb==null) mb = init_dmenu();
            // A Swing component has a single parent, so attaching the bar here takes it out of the
            // previous frame's layout. Only the newest frame displays the menus, even if the old
            // one stays visible.
            frame.setJMenuBar(mb);
            // Debug output to standard output. The second print dereferences admin.glbObj, so it
            // fails when glbObj is null.
            System.out.println("admin.glbObj.menus====="+admin);
            System.out.println("admin.glbObj.frm_feature==========="+admin.glbObj.frm_feature);
            if(prevObj!=null&& !admin.glbObj.menus){
               
            }
            // hide the previously shown frame once the shared menu bar moves to the new one
            if(prevObj!=null&& admin.glbObj.menus){
                // Runs only when a previous frame exists and menus is true. With menus false, the
                // old frame stays visible without its menu bar.
                prevObj.setVisible(false);
            }
            // Recorded after the hide check, so the check always compares against the frame from
            // the previous call. The first call has prevObj null and hides nothing. Passing the
            // same frame twice with menus true makes prevObj that frame, so it is the one hidden.
            prevObj=frame;
        }
}
