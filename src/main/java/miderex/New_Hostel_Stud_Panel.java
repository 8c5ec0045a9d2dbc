package miderex;

// Hostel Student Panel: the warden hub that the hostel fees screen and the hostel control panel return to.
public class New_Hostel_Stud_Panel extends Hub {

    /**
     * The screens below are registered when the panel is built; their lambdas run only when one is
     * opened.
     */
    public New_Hostel_Stud_Panel() {
        super("Hostel Student Panel");
        screen("Student Hostel Fees", New_Student_Hostel_Fees_Payment_Details::new);
        // the panel in its own mode, not the promotion mode that deployment opens it in
        screen("Student Hostel Control Panel", () -> {
            // Cleared on every opening, so a mode left by an earlier deployment visit is not
            // carried into the panel.
            New_Login_MideRex.ward.glbObj.dep_op = "";
            return new New_Student_Hostel_Control_Panel();
        });
        screen("Fee Collection Details", New_Student_All_Fee_Collection_Details_Optimized_latest::new);
        // the students the control panel listed for a bulk operation: bind them a fee profile; its
        // back arrow only hides it, so this hub shows again
        if (New_Login_MideRex.admin.glbObj.bulk_op) {
            screen("Bulk Bind Fee Profiles", () -> {
                // Set just before the screen is built, so the binding screen opens in bind mode.
                New_Login_MideRex.admin.glbObj.bind_fee_op = true;
                return back_here(new New_Bulk_Bind_Fee_Profiles());
            });
        }
    }
}
