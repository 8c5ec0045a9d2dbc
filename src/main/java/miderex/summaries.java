package miderex;

import java.util.Map;
import java.util.TreeMap;

// The staff attendance summary of a period: per staff its presents, absents, leaves without pay and
// leaves by type.
public class summaries {

    public static class summObj {
        public String uid = "";
        public String epmcode = "";
        public int pcount = 0;
        public int acount = 0;
        public int lwp = 0;
        /**
         * TreeMap keeps the leave types in sorted key order, so they come out alphabetically.
         */
        public Map<String, leaveDeObj> summAttMap = new TreeMap<String, leaveDeObj>();
    }

    public static class leaveDeObj {
        public int leavs = 0;
    }
}
