package app.network

import app.helpers.showToastMessage

/**
 * Passes the data source's context and a fixed failure message to showToastMessage.
 */
internal fun updateBookErrorToast(dataSource: DalreVoOnlineDataSource) = showToastMessage(
        dataSource.context, "Fail to updating your book")
