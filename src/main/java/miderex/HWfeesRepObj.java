package miderex;

import java.util.HashMap;
import java.util.Map;

// One student's row of the headwise fee collection report: his fee amounts by profile.
public class HWfeesRepObj {
    public String username;
    /**
     * Starts as an empty map keyed by profile, so a new row can be filled directly.
     */
    public Map<String, hwamntObj> amntMap = new HashMap<>();
}
