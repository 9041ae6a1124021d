// Stand-in for Firebase Performance Monitoring's
// com.google.firebase.perf.network.FirebasePerfUrlConnection (not served). The connection is
// handed back as is; no network trace is recorded.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
