package app.network

import app.helpers.showToastMessage

/**
 * Hands showToastMessage the data source's context and a try-later message.
 */
internal fun updateBookOfflineToast(dataSource: DalreVoOnlineDataSource) = showToastMessage(
        dataSource.context, "Please try after some time")
