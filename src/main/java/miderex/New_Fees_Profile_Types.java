package miderex;

// Admission Fees Profiles: a screen that the menu opens and that this program does not hold yet.
public class New_Fees_Profile_Types extends Hub {

    public New_Fees_Profile_Types() {
        super("Admission Fees Profiles");
        screen("Admission Fees Profiles", New_Admission_Fees_Profiles::new);
        screen("Admission Fees Profiles (new)", New_Admission_Fees_Profiles_new::new);
        screen("Salary Profiles", New_Salary_Profiles::new);
    }
}
