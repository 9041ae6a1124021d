// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoader (native ad loader). No ad
// is ever served: each requested ad ends in onAdFailedToLoad with NO_FILL on the listener given.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
        final AdListener listener = adListener;
        if (listener == null) {
            return;
        }
        for (int i = 0; i < maxNumberOfAds; i++) {
            LoadAdError.postToMain(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
