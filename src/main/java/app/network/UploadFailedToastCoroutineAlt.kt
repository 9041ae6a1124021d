/*
 * Shows the same upload failure text as uploadFailedToastCoroutine.
 */
package app.network

import app.helpers.showToastMessage

fun uploadFailedToastCoroutineAlt(source: DalreVoOnlineDataSource) {
    showToastMessage(source.context, "Fail to uploading your post")
}
