package tgwardenlibrary;

import tgadminlibrary.TGAdminLib;

// The hostel and premises library (ward): the admin library's queries and state, plus the warden's own.
public class TGWardenLibrary extends TGAdminLib {

    public TGWardenLibrary(TGAdminLib admin) {
        super(admin.glbObj, admin.log, admin.dblib);
    }
}
