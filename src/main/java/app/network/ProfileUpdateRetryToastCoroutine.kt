package app.network

import app.helpers.showToastMessage

/**
 * Shows the retry-later toast for profile updates using the application context.
 */
fun profileUpdateRetryToastCoroutine(source: DalreVoOOnlineDataSource) {
    showToastMessage(source.getApplication(), "Please try after some time")
}
