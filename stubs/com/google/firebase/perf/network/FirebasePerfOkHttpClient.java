// Stand-in for Firebase Performance Monitoring's
// com.google.firebase.perf.network.FirebasePerfOkHttpClient (not served). The call runs as is;
// no network trace is recorded.
package com.google.firebase.perf.network;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
