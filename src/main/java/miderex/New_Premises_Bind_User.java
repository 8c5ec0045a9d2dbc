package miderex;

// The premises users: the premises fees payment returns to it.
public class New_Premises_Bind_User extends Hub {

    public New_Premises_Bind_User() {
        super("Premises Users");
        screen("Premises Fees Payment", New_Premises_Hostel_Fees_Payment_Activity::new);
    }
}
