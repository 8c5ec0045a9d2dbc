package miderex;

// The knowledge hub: the question bank screens return to it.
public class New_Knowledge_Management extends Hub {

    /**
     * Each button builds a fresh screen when it is clicked.
     */
    public New_Knowledge_Management() {
        super("Knowledge Management");
        screen("Add Questions Through Excel", New_Add_Question_Through_Excel_Sheet::new);
        screen("Bind Questions To Concepts", New_Bind_Question_To_Concept::new);
    }
}
