package tglibrarylib;

import tgadminlibrary.TGAdminLib;

// The book library's library (lib, Lib): the admin library's queries and state, plus the library's own.
public class TGLibraryLib extends TGAdminLib {

    public TGLibraryLib(TGAdminLib admin) {
        // Shares the admin library's glbObj, log and dblib, so results land in the state the admin
        // code reads.
        super(admin.glbObj, admin.log, admin.dblib);
    }

    // the folder of the library's reports; createReport writes there
    public String filepath = ReportsObj.filepath;

    @Override
    public void createReport(String html, String fileName) {
        // Overridden so this library's reports are written under its own filepath.
        ReportsObj.createReport_in(filepath, html, fileName);
    }

    // the books the student glbObj.ctrl_userid borrowed from this library and has not returned:
    // only their ids when glbObj.ids_only, else the books with their dates
    public void get_issudetails_tbookborrowtbl() throws java.io.IOException {
        get_issudetails("tbookborrowtbl");
    }

    // get_issudetails_tbookborrowtbl for a faculty member
    public void get_issudetails_tfacultybookborrowtbl() throws java.io.IOException {
        get_issudetails("tfacultybookborrowtbl");
    }

    /**
     * The table name is joined into the SQL text, so only the two fixed borrow-table names are
     * passed here.
     */
    private void get_issudetails(String table) {
        // Both forms order by bbid, so an ids-only call and a full call on the same data list the
        // books in the same order.
        String cols = glbObj.ids_only ? "bbid" : "bbid,bookname,author,issuedate,duedate";
        // Status '0' keeps only the borrowings not yet returned.
        get_generic_ps("select " + cols + " from trueguide." + table + " where userid=? and instid=? and libid=? and status='0' order by bbid",
                glbObj.ctrl_userid, glbObj.instid, glbObj.libid);
    }

    public void delete_create_student_duedate_details_html() {
        ReportsObj.delete_report_in(filepath, "student_duedate_details.html");
    }

    // the due-date report of the books in glbObj.booknm_rep_lst ...; returns its path
    public String create_student_duedate_details_html() {
        // Each header labels the list in the same position, and the lists are read index by index,
        // so they must hold one entry per borrowing in the same order.
        return ReportsObj.write_table_in(filepath, "student_duedate_details.html", "User Due Date Report",
                new String[]{"Book Name", "Author", "User Id", "Due Date"},
                glbObj.booknm_rep_lst, glbObj.auth_rep_lst, glbObj.userid_lst, glbObj.borrow_duedate_lst);
    }

    public void delete_create_student_fine_details_html() {
        ReportsObj.delete_report_in(filepath, "student_fine_details.html");
    }

    // the fine report of the borrowings in glbObj.booknm_rep_lst ...; returns its path
    public String create_student_fine_details_html() {
        return ReportsObj.write_table_in(filepath, "student_fine_details.html", "User Fine Report",
                new String[]{"Book Name", "Author", "Fine", "Return Date", "User Id", "Status"},
                glbObj.booknm_rep_lst, glbObj.auth_rep_lst, glbObj.fine_rep_lst, glbObj.returndate_rep_lst,
                glbObj.userid_lst, glbObj.bstatus_lst);
    }

    public void delete_create_tbook_details_html() {
        ReportsObj.delete_report_in(filepath, "tbook_details.html");
    }

    // the library's books in glbObj.librarian_bookname_lst ... (publisher in
    // librarian_totalbooks_lst); returns its path
    public String create_tbook_details_html() {
        // The Publisher column is filled from librarian_totalbooks_lst; the fifteen headers and
        // fifteen lists must stay in step.
        return ReportsObj.write_table_in(filepath, "tbook_details.html", "Library Book Details",
                new String[]{"Acc No", "Acc Date", "Book Name", "Category", "Author", "Publisher", "Price", "Edition",
                    "Pages", "Source", "Bill No", "Bill Date", "Class No", "Book No", "Remarks"},
                glbObj.accno_lst, glbObj.accdt_lst, glbObj.librarian_bookname_lst, glbObj.book_cat_name_lst,
                glbObj.librarian_author_lst, glbObj.librarian_totalbooks_lst, glbObj.book_price_lst, glbObj.edition_lst,
                glbObj.nopage_lst, glbObj.source_lst, glbObj.billno_lst, glbObj.billdt_lst, glbObj.classno_lst,
                glbObj.bookno_lst, glbObj.subjrem_lst);
    }
}
