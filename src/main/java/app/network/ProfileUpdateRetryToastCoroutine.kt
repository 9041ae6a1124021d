/*
 * Shows a toast asking the user to retry later, via source.context.
 */
package app.network

import app.helpers.showToastMessage

fun profileUpdateRetryToastCoroutine(source: DalreVoOnlineDataSource) {
    showToastMessage(source.context, "Please try after some time")
}
