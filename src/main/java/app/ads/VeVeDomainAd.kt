package app.ads

/**
 * A house ad from the VeVe feed, as the app shows it in lists. Built from the feed's VeVeRemoteAd
 * (toVeVeDomainAd), which carries seven of its fields over; [id] is the feed's ad id.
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
}
