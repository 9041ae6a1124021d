/*
 * Shows the same profile update failure text as profileUpdateFailedToastCoroutine.
 */
package app.network

import app.helpers.showToastMessage

fun profileUpdateFailedToastCoroutineAlt(source: DalreVoOnlineDataSource) {
    showToastMessage(source.context, "Fail to updating your profile")
}
