// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config SDK, not
// served here). No server: getAll() returns only the values set on this instance (none by default).
package com.google.firebase.remoteconfig;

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
}
