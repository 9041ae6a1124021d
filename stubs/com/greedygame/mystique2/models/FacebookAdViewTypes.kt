// Stand-in for the GreedyGame SDK's com.greedygame.mystique2.models.FacebookAdViewTypes.
package com.greedygame.mystique2.models

enum class FacebookAdViewTypes(val string: String) {
    MEDIA_VIEW("fb_media_view")
}
