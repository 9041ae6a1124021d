/*
 * Shows a toast saying the user is all caught up, using the data source's application as context.
 */
package app.network

import app.helpers.showToastMessage

class NearMeCaughtUpToast(
    private val dataSource: ShortsOnlineDataSource
) {

    fun run() {
        showToastMessage(dataSource.application, "You are all caught up.")
    }
}
