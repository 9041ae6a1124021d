/*
 * Shows a fixed toast saying the donation could not be verified, using the data source's
 * application.
 */
package app.network

import app.helpers.showToastMessage

class VerifyDonationErrorToast(
    private val dataSource: ShortsOnlineDataSource
) {

    fun run() {
        val message = "Failed to verify your donation."
        showToastMessage(dataSource.application, message)
    }
}
