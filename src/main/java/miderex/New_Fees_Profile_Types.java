package miderex;

// The fee profiles hub: the profile screens return to it.
public class New_Fees_Profile_Types extends Hub {

    public New_Fees_Profile_Types() {
        super("Admission Fees Profiles");
        screen("Other Fees Profiles", New_Other_Fess_Profiles::new);
        screen("Admission Fees Profiles", New_Admission_Fees_Profiles::new);
        screen("Admission Fees Profiles (new)", New_Admission_Fees_Profiles_new::new);
        screen("Salary Profiles", New_Salary_Profiles::new);
    }
}
