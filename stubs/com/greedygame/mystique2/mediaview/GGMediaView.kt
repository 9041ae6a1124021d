// Stand-in for the GreedyGame SDK's com.greedygame.mystique2.mediaview.GGMediaView (a plain container).
package com.greedygame.mystique2.mediaview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class GGMediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var mediaContent: MediaContent? = null

    /** Keeps the content; the stand-in plays and draws no media. */
    fun setMediaContent(mediaContent: MediaContent) {
        this.mediaContent = mediaContent
    }
}
