// Stand-in for the GreedyGame SDK's com.greedygame.core.interstitial.general.GGInterstitialEventsListener.
package com.greedygame.core.interstitial.general

import com.greedygame.core.models.general.AdErrors

interface GGInterstitialEventsListener {
    fun onAdLoaded()
    fun onAdLoadFailed(cause: AdErrors)
    fun onAdOpened()
    fun onAdClosed()
    fun onAdShowFailed()
}
