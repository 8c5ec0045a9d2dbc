package miderex;

import java.util.ArrayList;
import java.util.List;

// holder: a student's concepts of one subject, below, above and at the critical level, in New_Stud_Goal_Setting_marks_card
public class table1Obj {

    /**
     * Each level (ac, bc, brd) has a concepts list and an aggregates list. The count_* fields and
     * tot_concepts start at 0.
     */
    public List ac_agg = new ArrayList();
    public List ac_concepts = new ArrayList();
    public double Aggregate = 0;
    public List bc_agg = new ArrayList();
    public List bc_concepts = new ArrayList();
    public List brd_agg = new ArrayList();
    public List brd_concepts = new ArrayList();
    public int count_ac = 0;
    public int count_bc = 0;
    public int count_brd = 0;
    public double myac = 0;
    public double mybc = 0;
    public int tot_concepts = 0;
}
