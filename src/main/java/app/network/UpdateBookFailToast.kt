package app.network

import app.helpers.showToastMessage

/**
 * Hands showToastMessage the data source's context with a fixed failure text.
 */
internal fun updateBookFailToast(dataSource: DalreVoOnlineDataSource) = showToastMessage(
        dataSource.context, "Fail to updating your book")
