/*
 * Ties an ad view's load result to its enclosing card: the card is shown once an ad loads and
 * hidden, with the error name logged, when loading fails; the other callbacks do nothing.
 */
package dalrevo.adapter

import app.helpers.ViewUtils
import app.helpers.logMessage
import com.google.android.material.card.MaterialCardView
import com.greedygame.core.adview.general.AdLoadCallback
import com.greedygame.core.models.general.AdErrors

class DalreVoAdLoadCallback(private val view: MaterialCardView) : AdLoadCallback {
    override fun onAdLoaded() {
        ViewUtils.showView(view)
    }

    override fun onAdLoadFailed(cause: AdErrors) {
        logMessage(this, "GGAds: Ad Loaded fail. ${cause.name}")
        ViewUtils.hideView(view)
    }

    override fun onUiiOpened() {
        return
    }

    override fun onUiiClosed() {
        return
    }

    override fun onReadyForRefresh() {
        return
    }

}
