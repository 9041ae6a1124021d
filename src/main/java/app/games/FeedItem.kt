/*
 * The class is sealed, so a when over feed rows must handle both kinds; the data classes compare
 * rows by the category or ad they hold.
 */
package app.games

import app.ads.VeVeDomainAd
import com.quanetia.magtapp.data.db.model.GameCategoryModel

/**
 * A row of the games feed: a category with its games, or a house ad placed between categories.
 */
sealed class FeedItem {

    data class CategoryItem(val gameCategory: GameCategoryModel) : FeedItem()

    data class VeVeAdItem(val veVeDomainAd: VeVeDomainAd) : FeedItem()
}
