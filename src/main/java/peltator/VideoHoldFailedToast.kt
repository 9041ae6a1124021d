/*
 * Shows a toast saying the video hold failed, using the repository's context.
 */
package peltator

import app.helpers.showToastMessage

class VideoHoldFailedToast(private val repository: PeltaTorRepositoryImpl) {
    operator fun invoke() {
        showToastMessage(repository.context, "Fail to hold the video")
    }
}
