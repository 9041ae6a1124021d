/*
 * Tests how VeVeAdManager takes ads from a VeVeAdRepository. A scripted Feed hands out prepared
 * batches in order and counts the requests it receives. The counts show when the manager serves
 * leftover ads instead of asking the repository again.
 */
package ads

import app.ads.VeVeDomainAd
import app.quanero.VeVeAdRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VeVeAdManagerTest {

    /** A feed that answers each request with the next batch, then with nothing. */
    private class Feed(vararg batches: List<VeVeDomainAd>) : VeVeAdRepository {
        /**
         * Batches are used front to back. Once they run out, every request returns an empty list.
         */
        private val left = ArrayDeque(batches.toList())
        var requests = 0
        override suspend fun fetchAds(): List<VeVeDomainAd> {
            requests++
            return left.removeFirstOrNull() ?: emptyList()
        }
    }

    private fun ad(id: String) = VeVeDomainAd(id, "t$id", "b", "d", "burl", "icon", "rurl")

    private fun ids(size: Int, manager: VeVeAdManager) = runBlocking { manager.getAds(size).map { it.id } }

    @Test
    fun adsLeftFromABatchGoToTheNextCallerBeforeTheFeedIsAskedAgain() {
        val feed = Feed(listOf(ad("1"), ad("2"), ad("3")), listOf(ad("4"), ad("5"), ad("6")))
        val manager = VeVeAdManager(feed, RuntimeEnvironment.getApplication())

        assertEquals(listOf("1", "2"), ids(2, manager))
        assertEquals(1, feed.requests)
        // Ad 3 is left over from the first batch. One more fetch supplies ads 4 and 5 and leaves
        // ad 6 in reserve.
        assertEquals(listOf("3", "4", "5"), ids(3, manager))
        assertEquals(2, feed.requests)
        // Asking for zero ads returns an empty list without a fetch.
        assertEquals(emptyList<String>(), ids(0, manager))
        assertEquals(2, feed.requests)
    }

    @Test
    fun anEmptyFeedAnswerEndsTheCallWithFewerAds() {
        val feed = Feed(listOf(ad("1")))
        val manager = VeVeAdManager(feed, RuntimeEnvironment.getApplication())

        // Four ads are wanted, but the first batch holds one. The second request gets an empty
        // list, which ends the call with that single ad.
        assertEquals(listOf("1"), ids(4, manager))
        assertEquals(2, feed.requests)
    }
}
