package ads

import app.ads.VeVeDomainAd
import java.util.Queue

/**
 * Hands out house ads for mixing into lists. Lists ask for one ad per N rows and place the ads
 * they get while the queue lasts, so an empty or short queue just means fewer ads.
 */
interface AdsProvider {
    /** Up to [size] ads, in feed order; fewer (or none) when the feed has no more. */
    suspend fun getAds(size: Int): Queue<VeVeDomainAd>
}
