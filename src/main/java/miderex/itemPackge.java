package miderex;

// A package of an item as Orders lists it: the item, the package and its price and taxes.
public class itemPackge {
    public String itemid = "";
    public String itemName = "";
    public String pid = "";
    public String desciption = "";
    /**
     * The price and its two GST parts are doubles. Every text field defaults to empty.
     */
    public double cost;
    public double cgst;
    public double sgst;
    public String gtyp = "";
    public String mobno = "";
}
