/*
 * The class is sealed, so a when over a row covers news and ad without an else branch.
 */
package newslist

import app.ads.VeVeDomainAd
import com.quanetia.magtapp.data.db.entity.News

/**
 * One row of a news list: a news item, or an ad placed between news items.
 */
sealed class NewsListItem {
    data class NewsItem(val news: News) : NewsListItem()
    data class AdItem(val ad: VeVeDomainAd) : NewsListItem()
}
