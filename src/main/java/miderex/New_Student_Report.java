package miderex;

// The warden's reports: the hostel fees report and the premises users' fees report return to it.
public class New_Student_Report extends Hub {

    public New_Student_Report() {
        super("Reports");
        screen("Hostel Fees Report", New_Warden_Hostel_Fees_Report::new);
        screen("Premises Fees Report", New_Warden_User_Fees_Report::new);
        // both are reports of the hostel fees, as their titles read feature_type
        New_Login_MideRex.ward.glbObj.feature_type = "Hostel";
    }
}
