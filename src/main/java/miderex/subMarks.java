package miderex;

// holder: a student's percentage in one subject of an exam in New_Stud_Goal_Setting_marks_card
public class subMarks {

    /**
     * A double, so a fractional percentage is kept as it is; 0 until set.
     */
    public double Percentage = 0;
}
