// Stand-in for the GreedyGame SDK's ad view com.greedygame.core.adview.general.GGAdview. It shows
// nothing: each loadAd reports AdErrors.NO_FILL to the callback, on the main thread.
package com.greedygame.core.adview.general

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.greedygame.core.models.general.AdErrors

class GGAdview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var unitId: String? = null

    fun loadAd(callback: AdLoadCallback) {
        Handler(Looper.getMainLooper()).post { callback.onAdLoadFailed(AdErrors.NO_FILL) }
    }
}
