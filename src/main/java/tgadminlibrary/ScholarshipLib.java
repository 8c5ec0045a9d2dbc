package tgadminlibrary;

// admin.ScholarshipObj: the scholarship queries.
public class ScholarshipLib extends LibPart {

    ScholarshipLib(TGAdminLib admin) {
        super(admin);
    }
}
