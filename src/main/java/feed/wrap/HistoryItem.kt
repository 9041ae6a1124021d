/*
 * Lets one history list hold either a saved tapp with image or a domain ad, each handing its own
 * id (the tapp's stringified) to the base constructor.
 */
package feed.wrap

import app.ads.VeVeDomainAd
import com.quanetia.magtapp.data.db.entity.TappWithImage

sealed class HistoryItem(id: String) {
    data class HistoryItemWord(val tappWithImage: TappWithImage) : HistoryItem(tappWithImage.id.toString()) {
        override fun toString(): String = "TappWithImageWrapper(tappWithImage=$tappWithImage)"
    }

    data class HistoryItemAd(val veVeDomainAd: VeVeDomainAd) : HistoryItem(veVeDomainAd.id) {
        override fun toString(): String = "TappWithImageVeVeAdWrapper(veVeDomainAd=$veVeDomainAd)"
    }
}
