// Stand-in for the GreedyGame SDK's template view com.greedygame.mystique2.MystiqueView: a plain
// container that holds the native ad view it was built with.
package com.greedygame.mystique2

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout

class MystiqueView(context: Context) : FrameLayout(context) {
    var nativeAdView: ViewGroup? = null
    var dominantColor: Int = Color.TRANSPARENT
}
