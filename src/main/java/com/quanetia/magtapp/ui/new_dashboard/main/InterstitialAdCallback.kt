/*
 * Receives the full-screen events of the activity's interstitial ad from the Google Mobile Ads
 * SDK. When the ad is shown or dismissed, the callback clears the activity's stored ad; on
 * dismissal it then runs back navigation. Neither step runs once the activity is destroyed, and
 * failures are only logged.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

import helpers.getLogTag

class InterstitialAdCallback(private val activity: NewHomeActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        if (!activity.isDestroyed) {
            activity.interstitialAd = null
            activity.onBackPressed()
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d(getLogTag(), "Ad failed to show.")
    }


    override fun onAdShowedFullScreenContent() {
        Log.d(getLogTag(), "Ad showed fullscreen content.")
        if (!activity.isDestroyed) {
            activity.interstitialAd = null
        }
    }

}
