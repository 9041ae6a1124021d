/*
 * Declares a suspend source of ads as VeVeDomainAd values.
 */
package app.quanero

import app.ads.VeVeDomainAd

interface VeVeAdRepository {
    suspend fun fetchAds(): List<VeVeDomainAd>
}
