// Stand-in for the GreedyGame SDK's com.greedygame.core.mediation.MediatedAdView: a mediated ad's
// view with the assets and partner it came with.
package com.greedygame.core.mediation

import com.greedygame.core.models.core.NativeMediatedAsset
import com.greedygame.core.network.model.responses.Partner

class MediatedAdView<T>(val view: T?, private val nativeMediatedAsset: NativeMediatedAsset?, val partner: Partner?) {
    /** The ad's assets; an ad that came without any has none of them set. */
    fun nativeAsset(): NativeMediatedAsset = nativeMediatedAsset ?: NativeMediatedAsset()
}
