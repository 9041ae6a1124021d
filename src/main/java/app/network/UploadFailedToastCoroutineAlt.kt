package app.network

import app.helpers.showToastMessage

/**
 * Shows the same upload-failure text as uploadFailedToastCoroutine.
 */
fun uploadFailedToastCoroutineAlt(source: DalreVoOOnlineDataSource) {
    showToastMessage(source.getApplication(), "Fail to uploading your post")
}
