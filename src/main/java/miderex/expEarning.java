package miderex;

import java.util.ArrayList;
import java.util.List;

// One entry of the consolidated expense and income report and the heads it is spread over.
public class expEarning {
    public double amount;
    public String desc;
    public int enttype;
    public double processing_fees;
    public double tds;
    /**
     * A raw list of transDist parts, one for each head the amount is spread over.
     */
    public List transDist = new ArrayList();
    public int transid;
}
