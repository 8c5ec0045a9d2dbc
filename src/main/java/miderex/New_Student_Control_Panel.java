package miderex;

// Student Control Panel: a screen that New_Deployment_Basics opens and that this program does not hold yet.
public class New_Student_Control_Panel extends Hub {

    public New_Student_Control_Panel() {
        super("Student Control Panel");
        // a new student of the class this panel was opened for (New_Deployment_Basics sets classid,
        // class_name, batch_id and class_type_cur); choosing a student to edit is the missing panel's
        screen("Configure Student", () -> {
            New_Login_MideRex.admin.glbObj.Operation = "Create";
            New_Login_MideRex.admin.glbObj.classid_search = New_Login_MideRex.admin.glbObj.classid;
            New_Login_MideRex.admin.glbObj.classname_ctrlpnl = New_Login_MideRex.admin.glbObj.class_name;
            New_Student_Configure c = new New_Student_Configure();
            // its back arrow only hides it, as the panel stayed open behind it
            c.addComponentListener(new java.awt.event.ComponentAdapter() {
                @Override
                public void componentHidden(java.awt.event.ComponentEvent e) {
                    setVisible(true);
                }
            });
            return c;
        });
    }
}
