/*
 * Shows a toast asking the user to try again later.
 */
package peltator

import app.helpers.showToastMessage

internal fun PeltaTorRepositoryImpl.updateInterestRetryCoroutine() {
    showToastMessage(getContext(), "Please try after some time")
}
