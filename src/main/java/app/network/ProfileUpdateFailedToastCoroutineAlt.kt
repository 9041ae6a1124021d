package app.network

import app.helpers.showToastMessage

/**
 * Shows the same text as profileUpdateFailedToastCoroutine.
 */
fun profileUpdateFailedToastCoroutineAlt(source: DalreVoOOnlineDataSource) {
    showToastMessage(source.getApplication(), "Fail to updating your profile")
}
