/*
 * Shows a profile update failure toast using the data source's context.
 */
package app.network

import app.helpers.showToastMessage

fun profileUpdateFailedToastCoroutine(source: DalreVoOnlineDataSource) {
    showToastMessage(source.context, "Fail to updating your profile")
}
