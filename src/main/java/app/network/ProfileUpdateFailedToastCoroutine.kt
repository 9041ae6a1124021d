package app.network

import app.helpers.showToastMessage

/**
 * Shows the profile-update failure toast using the application context.
 */
fun profileUpdateFailedToastCoroutine(source: DalreVoOOnlineDataSource) {
    showToastMessage(source.getApplication(), "Fail to updating your profile")
}
