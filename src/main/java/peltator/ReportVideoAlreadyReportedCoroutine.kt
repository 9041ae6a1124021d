/*
 * Shows a toast telling the user the video was already reported.
 */
package peltator

import app.helpers.showToastMessage

internal fun PeltaTorRepositoryImpl.reportVideoAlreadyReportedCoroutine() {
    showToastMessage(getContext(), "Video already reported")
}
