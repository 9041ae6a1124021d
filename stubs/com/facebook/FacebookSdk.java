// Stand-in for the Facebook SDK's com.facebook.FacebookSdk (facebook-core is not in the build).
// There is no Facebook service here: initialization does nothing; request codes are recognised in
// the SDK's default range (0xface and the 100 codes after it).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    /**
     * Fixed here; the SDK can take another offset at initialization.
     */
    private static final int CALLBACK_REQUEST_CODE_OFFSET = 0xface;
    private static final int MAX_REQUEST_CODE_RANGE = 100;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context applicationContext) {
    }

    public static boolean isFacebookRequestCode(int requestCode) {
        return requestCode >= CALLBACK_REQUEST_CODE_OFFSET
                && requestCode < CALLBACK_REQUEST_CODE_OFFSET + MAX_REQUEST_CODE_RANGE;
    }
}
