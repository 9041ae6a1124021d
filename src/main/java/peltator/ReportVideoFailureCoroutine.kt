/*
 * Shows a toast telling the user that reporting the video failed.
 */
package peltator

import app.helpers.showToastMessage

internal fun PeltaTorRepositoryImpl.reportVideoFailureCoroutine() {
    showToastMessage(getContext(), "Fail to Report Video")
}
