package app.network

import app.helpers.showToastMessage

/**
 * Shows the upload-failure toast using the source's application context.
 */
fun uploadFailedToastCoroutine(source: DalreVoOOnlineDataSource) {
    showToastMessage(source.getApplication(), "Fail to uploading your post")
}
