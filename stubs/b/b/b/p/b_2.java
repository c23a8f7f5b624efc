package b.b.b.p;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Firebase Cloud Messaging message (the messaging server is not rebuilt): its data
 * map is the text extras it was delivered with.
 */
public class b_2 {
    private final Map<String, String> data = new HashMap<>();

    public b_2(Bundle extras) {
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    data.put(key, (String) value);
                }
            }
        }
    }

    public Map<String, String> i() {
        return data;
    }
}
