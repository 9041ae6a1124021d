// Stand-in for the Facebook SDK's com.facebook.appevents.AppEventsLogger (facebook-core is not in
// the build). Events are kept in memory only; nothing is sent.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {
    private final List<Pair<String, Bundle>> events = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void activateApp(Context context) {
    }

    public synchronized void logEvent(String eventName, Bundle parameters) {
        events.add(new Pair<>(eventName, parameters));
    }
}
