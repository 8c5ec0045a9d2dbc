package tglibrarylib;

import tgadminlibrary.TGAdminLib;

// The book library's library (lib, Lib): the admin library's queries and state, plus the library's own.
public class TGLibraryLib extends TGAdminLib {

    public TGLibraryLib(TGAdminLib admin) {
        super(admin.glbObj, admin.log, admin.dblib);
    }
}
