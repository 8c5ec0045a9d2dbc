package miderex;

import java.util.ArrayList;
import java.util.List;

// A student's demands and payments, by particular, under one fee profile.
public class hwamntObj {
    public String profilename;
    /**
     * Particulars and their amounts sit in separate raw lists. Demands are kept apart from credit
     * and debit payments.
     */
    public List demand_particulars = new ArrayList();
    public List demand_particular_amounts = new ArrayList();
    public List paid_particulars_credit = new ArrayList();
    public List paid_particular_amounts_credit = new ArrayList();
    public List paid_particulars_debit = new ArrayList();
    public List paid_particular_amounts_debit = new ArrayList();
}
