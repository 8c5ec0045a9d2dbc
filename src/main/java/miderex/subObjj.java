package miderex;

// holder: a subject's total and count in New_Stud_Goal_Setting_marks_card
public class subObjj {

    /**
     * A running total and its count, both 0 until anything is added.
     */
    public int cnt = 0;
    public double tot = 0;
}
