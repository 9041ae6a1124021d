/*
 * Shows the same retry-later text as profileUpdateRetryToastCoroutine, via source.context.
 */
package app.network

import app.helpers.showToastMessage

fun uploadRetryToastCoroutine(source: DalreVoOnlineDataSource) {
    showToastMessage(source.context, "Please try after some time")
}
