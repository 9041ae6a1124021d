// Stand-in for androidx.multidex.MultiDex (the multidex library is not in the build). The app's
// minimum is API 21, where the platform itself loads every classesN.dex, so install has nothing to do.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
