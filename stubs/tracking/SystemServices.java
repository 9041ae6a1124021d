// Stand-in for the outside product-analytics client the app calls as tracking.SystemServices
// (getInstance(context, projectToken), track(event, properties), getPeople().identify/set/increment). The
// service can't be had here: events and user properties are kept in memory only, nothing is sent.
package tracking;

import android.content.Context;
import android.util.Pair;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class SystemServices {
    private static final Map<String, SystemServices> INSTANCES = new HashMap<>();

    private final List<Pair<String, JSONObject>> events = new ArrayList<>();
    private final People people = new People();

    private SystemServices() {
    }

    public static synchronized SystemServices getInstance(Context context, String token) {
        SystemServices instance = INSTANCES.get(token);
        if (instance == null) {
            instance = new SystemServices();
            INSTANCES.put(token, instance);
        }
        return instance;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        events.add(new Pair<>(eventName, properties));
    }

    public People getPeople() {
        return people;
    }

    public static class People {
        private final Map<String, Object> properties = new HashMap<>();
        private String distinctId;

        public synchronized void identify(String distinctId) {
            this.distinctId = distinctId;
        }

        public synchronized void set(String property, Object value) {
            properties.put(property, value);
        }

        public synchronized void increment(String property, Number value) {
            Object current = properties.get(property);
            double base = current instanceof Number ? ((Number) current).doubleValue() : 0;
            properties.put(property, base + value.doubleValue());
        }
    }
}
