// Stand-in for the GreedyGame SDK's com.greedygame.core.interstitial.general.GGInterstitialAd. No
// ad is served: loadAd reports AdErrors.NO_FILL; show with nothing loaded reports a show failure.
package com.greedygame.core.interstitial.general

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.greedygame.core.models.general.AdErrors

class GGInterstitialAd(private val context: Context, val unitId: String) {
    private var listener: GGInterstitialEventsListener? = null

    fun setListener(listener: GGInterstitialEventsListener?) {
        this.listener = listener
    }

    fun loadAd() {
        val target = listener ?: return
        Handler(Looper.getMainLooper()).post { target.onAdLoadFailed(AdErrors.NO_FILL) }
    }

    fun show() {
        listener?.onAdShowFailed()
    }
}
