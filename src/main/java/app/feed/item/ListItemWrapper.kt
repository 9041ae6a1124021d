/*
 * Wraps either a video or an ad as one sealed list item type, so a feed list can hold both and
 * read a shared id and name.
 */
package app.feed.item

import com.quanetia.magtapp.data.db.entity.Video
import app.ads.VeVeDomainAd

sealed class ListItemWrapper  (val id: String, val name: String) {

    data class VideoWrapper(val videoItems: Video) : ListItemWrapper(
        videoItems?.videoId ?: "",
        videoItems?.name ?: ""
    )

    data class VeVeAdWrapper(val veVeDomainAd: VeVeDomainAd) : ListItemWrapper(
        veVeDomainAd.id,
        veVeDomainAd.name
    )

}
