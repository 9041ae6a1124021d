package app.quanero

import android.util.Log
import app.ads.VeVeDomainAd
import app.network.QuaneRoService
import app.ixnora.GenericDataKey
import app.ixnora.GenericDataProvider

class VeVeAdRepositoryImpl(private val genericDataProvider: GenericDataProvider, private val quaneRoService: QuaneRoService) : VeVeAdRepository {

    override suspend fun fetchAds(): List<VeVeDomainAd> {
        // This logs the configured URL, but the request below does not use it.
        Log.d("ADD_NEWS_LOG", "url is >>> ${genericDataProvider.getPreferenceValue(GenericDataKey.VEVE_ADS_URL.key)}")
        // The feed's own address is hidden config that is not here (the native stand-in gives none),
        // so the feed's path and query are asked at the app's base address, like all its content.
        val adsUrl = genericDataProvider.refreshToken + "qlapi?o=YOUR_PARTNER_ID&s=YOUR_SITE_ID&u=com.quanetia.magtapp&itype=ss&f=json&is=48X48&ip=203.0.113.10&ua=Mozilla%2F5.0+%28Linux%3B+Android+8.0.0%3B+SM-G960F+Build%2FR16NW%29+AppleWebKit%2F537.36+%28KHTML%2C+like+Gecko%29+Chrome%2F62.0.3202.84+Mobile+Safari%2F537.36&n=5&af=0&di=00000000-0000-0000-0000-000000000000&subid=12345&bs=300×250"
        val response = quaneRoService.getQuaneRo(url = adsUrl)
        val veVeResponse = response.body()
        val ads = veVeResponse?.ads
        // A failed response, a null body, or a null or empty ads list all return an empty list.
        // This keeps the ads!! below from ever seeing null.
        return if (response.isSuccessful && veVeResponse != null && ads.isNullOrEmpty().not()) {
            ads!!.map { ad -> ad.toVeVeDomainAd() }
        } else emptyList()

    }
}
