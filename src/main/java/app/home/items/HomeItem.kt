/*
 * Wraps a book category or an ad as a home entry with an id; a null category id becomes empty.
 */
package app.home.items

import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import app.ads.VeVeDomainAd

sealed class HomeItem(val id: String) {
    data class BooksWrapper(val catItem: CatItem) : HomeItem(catItem.id.orEmpty())
    data class VeVeAdWrapper(val veVeDomainAd: VeVeDomainAd) : HomeItem(veVeDomainAd.id)
}
