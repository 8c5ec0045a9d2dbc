package miderex;

// Admission Fees: a screen that the menu opens and that this program does not hold yet.
public class New_Student_Admission_Fees_Details extends Hub {

    public New_Student_Admission_Fees_Details() {
        super("Admission Fees");
        screen("Bind Student Fees Profiles", New_Bind_Student_Fees_Profiles::new);
    }
}
