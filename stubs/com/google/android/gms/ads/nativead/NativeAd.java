// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAd. The stand-in
// loader never creates one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();
}
