package com.quanetia.magtapp

import app.data.offline.TranslationOfflineDataSource
import org.kodein.di.TypeReference

/**
 * Keys the TranslationOfflineDataSource lookup that feeds TranslationRepositoryImpl's second
 * constructor argument.
 */
class TranslationOfflineDataSourceTypeRefForTranslationRepository : TypeReference<TranslationOfflineDataSource>() {
}
