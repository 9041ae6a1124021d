// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config SDK, not
// served here). No server: getAll() returns only the values set on this instance (none by default);
// a fetch fails, so nothing is ever activated; getString answers a key's in-app default (given as an
// XML <defaultsMap> resource, read from the running application's resources) or "" for a key with no
// value, as the SDK does.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, FirebaseRemoteConfigValue> values = new HashMap<>();
    private final Map<String, String> defaults = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /**
     * Keys that have only a default are left out, where the SDK's getAll includes them.
     */
    public Map<String, FirebaseRemoteConfigValue> getAll() {
        return new HashMap<>(values);
    }

    public void setDefaults(int resourceId) {
        Context context;
        try {
            context = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return;
        }
        if (context == null) return;
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
                    value = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    // Entries merge into the defaults already held, so a key missing from a later
                    // resource keeps its old value; the SDK replaces the whole defaults set.
                    if (key != null) defaults.put(key, value == null ? "" : value);
                    key = null;
                    value = null;
                }
            }
        } catch (Exception e) {
            // An unreadable resource leaves the defaults as they were.
        }
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        setDefaults(resourceId);
        return Tasks.forResult(null);
    }

    /**
     * The settings are dropped, where the SDK keeps them for later fetches.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new Exception("Firebase Remote Config is not available in this build."));
    }

    // As the SDK: "1", "true", "t", "yes", "y", "on" (any case) are true; anything else, or no value, false.
    public boolean getBoolean(String key) {
        String v = getString(key).toLowerCase(java.util.Locale.ROOT);
        return v.equals("1") || v.equals("true") || v.equals("t") || v.equals("yes") || v.equals("y") || v.equals("on");
    }

    public String getString(String key) {
        FirebaseRemoteConfigValue value = values.get(key);
        if (value != null) return value.asString();
        String fallback = defaults.get(key);
        return fallback == null ? "" : fallback;
    }
}
