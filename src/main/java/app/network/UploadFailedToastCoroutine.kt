/*
 * Shows an upload failure toast using the data source's context.
 */
package app.network

import app.helpers.showToastMessage

fun uploadFailedToastCoroutine(source: DalreVoOnlineDataSource) {
    showToastMessage(source.context, "Fail to uploading your post")
}
