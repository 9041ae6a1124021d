// Stand-in for the GreedyGame SDK's com.greedygame.mystique2.mediaview.MediaContent: a media url
// and the provider whose cache holds it.
package com.greedygame.mystique2.mediaview

import com.greedygame.sdkx.core.AssetProvider

class MediaContent private constructor(val url: String, val provider: AssetProvider) {
    companion object {
        @JvmStatic
        fun from(url: String, provider: AssetProvider): MediaContent = MediaContent(url, provider)
    }
}
