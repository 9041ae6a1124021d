// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoader (native ad loader). No ad
// is ever served: each requested ad ends in onAdFailedToLoad with NO_FILL on the listener given.
// The ad unit of each load asked for is kept in memory (loadedUnits), for a run or test to read.
package com.google.android.gms.ads;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private static final List<String> loads = new ArrayList<>();

    private final String adUnitId;
    private final AdListener adListener;

    private AdLoader(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    /** The ad units of the loads asked for so far, oldest first. */
    public static synchronized List<String> loadedUnits() {
        return new ArrayList<>(loads);
    }

    public static synchronized void forgetLoads() {
        loads.clear();
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
        synchronized (AdLoader.class) {
            loads.add(adUnitId);
        }
        final AdListener listener = adListener;
        if (listener == null) {
            return;
        }
        for (int i = 0; i < maxNumberOfAds; i++) {
            LoadAdError.postToMain(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    public static class Builder {
        private final String adUnitId;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /**
         * The listener is dropped here, while the SDK hands each loaded native ad to it.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        /**
         * The options are ignored here.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, adListener);
        }
    }
}
