/*
 * Generic failure callback carrying the failed item and a Fetch Reason.
 */
package listeners

import com.tonyodev.fetch2core.Reason

/**
 * Told when work on an item stops, with the download manager's reason.
 */
interface ReasonListener<T> {
    fun onError(data: T, reason: Reason)
}
