/*
 * Immutable ad value whose seven constructor fields hold the data. Every other property is a
 * computed alias that reads one of them, so equality, hashing, copy and toString use only those
 * seven.
 */
package app.ads

/**
 * A house ad from the VeVe feed, as the app shows it in lists. Built from the feed's VeVeRemoteAd
 * (toVeVeDomainAd), which carries seven of its fields over; [id] is the feed's ad id.
 * The ad rows name its fields by what they show: the click-through link ([rurl]), the banner
 * image ([burl]), the source icon ([favico]) and the body text ([desc]).
 */
data class VeVeDomainAd(
    val adid: String,
    val title: String,
    val brand: String,
    val desc: String,
    val burl: String,
    val favico: String,
    val rurl: String
) {
    val id: String
        get() = adid

    /**
     * Aliases with the same source always agree: name and label both read title, and url, link and
     * adURL all read rurl.
     */
    val name: String
        get() = title
    val label: String
        get() = title
    val url: String
        get() = rurl
    val link: String
        get() = rurl
    val adURL: String
        get() = rurl
    val imageUrl: String
        get() = burl
    val iconUrl: String
        get() = favico
    val sourceIconUrl: String
        get() = favico
    val body: String
        get() = desc
    val subtitle: String
        get() = desc
}
