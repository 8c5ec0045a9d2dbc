package miderex;

// One student's row of the report of one other income head: demand, paid and refunded.
public class OtherHWfeesRepObj {
    /**
     * username starts null, unlike the amounts, which start empty.
     */
    public String username;
    public String demand_particular_amount = "";
    public String paid_particular_amounts_credit = "";
    public String paid_particular_amounts_debit = "";
}
