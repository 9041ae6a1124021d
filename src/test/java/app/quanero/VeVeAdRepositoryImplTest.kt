/*
 * Tests VeVeAdRepositoryImpl.fetchAds without a network. The data provider is a reflective proxy
 * and the QuaneRo service is an inline object that returns a fixed Retrofit response. One case
 * returns two remote ads and checks their order and the mapped rurl. The other returns HTTP 500
 * and expects an empty list.
 */
package app.quanero

import app.ixnora.GenericDataProvider
import app.network.QuaneRoService
import com.quanetia.magtapp.data.data_source.network.response.veve_response.QuaneRoResponse
import com.quanetia.magtapp.data.data_source.network.response.veve_response.VeVeRemoteAd
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class VeVeAdRepositoryImplTest {

    /**
     * A dynamic proxy answers every GenericDataProvider call with an empty string, so no real
     * provider is built.
     */
    private val provider = Proxy.newProxyInstance(
        GenericDataProvider::class.java.classLoader, arrayOf(GenericDataProvider::class.java)
    ) { _, _, _ -> "" } as GenericDataProvider

    /**
     * The url argument is ignored, and every call returns the response given to the helper.
     */
    private fun repository(answer: Response<QuaneRoResponse?>) = VeVeAdRepositoryImpl(provider, object : QuaneRoService {
        override suspend fun getQuaneRo(url: String) = answer
    })

    /**
     * Only id, rurl and title carry the id, so each mapped ad can be matched to its source.
     */
    private fun remote(id: String) =
        VeVeRemoteAd(id, "brand$id", "burl", "cat", "desc", "durl", "icon", "imp", "img", "1", "rurl$id", "title$id")

    @Test
    fun feedAdsAreMappedInOrder() {
        val ads = runBlocking {
            repository(Response.success(QuaneRoResponse(listOf(remote("1"), remote("2")), 0, ""))).fetchAds()
        }
        assertEquals(listOf("1", "2"), ads.map { it.id })
        assertEquals("rurl2", ads[1].rurl)
    }

    @Test
    fun aFailedResponseGivesNoAds() {
        val ads = runBlocking {
            // An error response with status 500 and an empty JSON-typed body.
            repository(Response.error(500, "".toResponseBody("application/json".toMediaType()))).fetchAds()
        }
        assertEquals(emptyList<Any>(), ads)
    }
}
