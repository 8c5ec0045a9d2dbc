package miderex;

import java.util.List;

// The institutions linked to a non-academic unit, as New_Institution_List reads them.
public class LinkedUnitsObj {
    /**
     * All three lists start null; nothing here keeps them the same length.
     */
    public List LinkedInstid;
    public List LinkedInstNames;
    public List LinkedInstCid;
}
