package app.network

import app.helpers.showToastMessage

/**
 * Shows the retry-later toast for uploads using the application context.
 */
fun uploadRetryToastCoroutine(source: DalreVoOOnlineDataSource) {
    showToastMessage(source.getApplication(), "Please try after some time")
}
