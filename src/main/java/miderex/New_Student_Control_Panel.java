package miderex;

// Student Control Panel: a screen that New_Deployment_Basics opens and that this program does not hold yet.
public class New_Student_Control_Panel extends Hub {

    public New_Student_Control_Panel() {
        super("Student Control Panel");
    }
}
