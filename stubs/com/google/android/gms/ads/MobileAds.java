// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds. There is no ad SDK to
// start; initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Object initializationStatus);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // The status is always null here, while the SDK passes an InitializationStatus.
            listener.onInitializationComplete(null);
        }
    }
}
