// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (Firebase Remote Config SDK,
// not served here): one config value read as the asked-for type.
package com.google.firebase.remoteconfig;

/**
 * Lacks the SDK's asDouble, asByteArray and getSource.
 */
public interface FirebaseRemoteConfigValue {
    String asString();

    boolean asBoolean() throws IllegalArgumentException;

    long asLong() throws IllegalArgumentException;
}
