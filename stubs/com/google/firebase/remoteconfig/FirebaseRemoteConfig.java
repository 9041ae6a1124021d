// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config SDK, not
// served here). No server: getAll() returns only the values set on this instance (none by default);
// a fetch fails, so nothing is ever activated; getString answers "" for a key with no value, as the
// SDK does. Defaults given as an XML resource are not read (there is no context to read them with).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, FirebaseRemoteConfigValue> values = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        return new HashMap<>(values);
    }

    public void setDefaults(int resourceId) {
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new Exception("Firebase Remote Config is not available in this build."));
    }

    public String getString(String key) {
        FirebaseRemoteConfigValue value = values.get(key);
        return value == null ? "" : value.asString();
    }
}
