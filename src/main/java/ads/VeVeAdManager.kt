/*
 * Serves ads from one shared buffer guarded by a coroutine mutex, so concurrent callers never draw
 * the same ad or start overlapping refills.
 */
package ads

import android.content.Context
import app.ads.VeVeDomainAd
import app.quanero.VeVeAdRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.ArrayDeque
import java.util.LinkedList
import java.util.Queue

/**
 * The [AdsProvider] behind the container: serves the VeVe house-ad feed. Each feed request
 * returns a batch; ads a caller did not take wait for the next caller, and the feed is asked
 * again only when they have run out. A request that comes back empty ends the call with what it
 * has, so a dry feed gives short queues rather than repeated requests.
 */
class VeVeAdManager(
    private val veVeAdRepository: VeVeAdRepository,
    context: Context
) : AdsProvider {

    /**
     * Ads left over from the last batch, used front to back across calls.
     */
    private val pending = ArrayDeque<VeVeDomainAd>()
    private val lock = Mutex()

    override suspend fun getAds(size: Int): Queue<VeVeDomainAd> = lock.withLock {
        val ads: Queue<VeVeDomainAd> = LinkedList()
        // Example: with size 5 and 2 ads pending, the loop takes those 2, fetches a batch of 10,
        // takes 3 more and leaves 7 pending. A size of 0 or less returns an empty queue without
        // fetching.
        while (ads.size < size) {
            if (pending.isEmpty()) {
                val batch = veVeAdRepository.fetchAds()
                if (batch.isEmpty()) break
                pending.addAll(batch)
            }
            ads.add(pending.poll())
        }
        ads
    }
}
