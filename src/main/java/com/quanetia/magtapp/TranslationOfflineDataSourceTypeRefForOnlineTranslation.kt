package com.quanetia.magtapp

import app.data.offline.TranslationOfflineDataSource
import s40.y_2

/**
 * Empty subclass whose type argument keys the offline-source lookup in
 * OnlineTranslationDataSourceProvider.
 */
class TranslationOfflineDataSourceTypeRefForOnlineTranslation : y_2<TranslationOfflineDataSource>() {
}
