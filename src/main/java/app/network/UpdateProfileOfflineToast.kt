package app.network

import app.helpers.showToastMessage

/**
 * Hands showToastMessage the data source's context and a try-later message.
 */
internal fun updateProfileOfflineToast(dataSource: DalreVoOnlineDataSource) = showToastMessage(
        dataSource.context, "Please try after some time")
