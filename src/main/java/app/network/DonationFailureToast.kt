/*
 * Posts code 9015 to messageObserver and shows a fixed failure toast.
 */
package app.network

import app.helpers.showToastMessage

fun ShortsOnlineDataSource.DonationFailureToast() {
    messageObserver.postValue(9015)
    showToastMessage(application, "Failed to make donation.")
}
