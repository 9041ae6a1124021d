package app.network

import app.helpers.showToastMessage

/**
 * Shown when the server answers but rejects the book update.
 */
internal fun updateBookErrorToast(dataSource: DalreVoOnlineDataSource) = showToastMessage(
        dataSource.application, "Fail to updating your book")
