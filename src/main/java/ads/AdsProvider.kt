/*
 * Contract with one abstract suspend method, getAds, and three default methods that pass size to
 * it unchanged. An implementer overrides getAds alone, and every other name follows that override.
 */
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

    /** The lists that call it fetchAds, loadAds or getQuaneRo make the same request. */
    suspend fun fetchAds(size: Int): Queue<VeVeDomainAd> = getAds(size)

    suspend fun loadAds(size: Int): Queue<VeVeDomainAd> = getAds(size)

    suspend fun getQuaneRo(size: Int): Queue<VeVeDomainAd> = getAds(size)
}
