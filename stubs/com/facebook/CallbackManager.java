// Stand-in for com.facebook.CallbackManager (Facebook login SDK, not served here). No Facebook activity
// ever answers, so no result is handled.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            // Always false; the SDK's returns true when handled.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
