package com.quanetia.magtapp

import app.data.offline.TranslationOfflineDataSource
import org.kodein.di.TypeReference

/**
 * Keys the TranslationOfflineDataSource lookup that feeds OnlineTranslationDataSource's first
 * constructor argument.
 */
class TranslationOfflineDataSourceTypeRefForOnlineTranslation : TypeReference<TranslationOfflineDataSource>() {
}
