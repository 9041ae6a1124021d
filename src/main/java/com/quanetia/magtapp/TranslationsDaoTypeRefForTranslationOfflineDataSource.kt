package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.TranslationsDao
import org.kodein.di.TypeReference

/**
 * Keys the TranslationsDao lookup for TranslationOfflineDataSourceProvider's first argument.
 */
class TranslationsDaoTypeRefForTranslationOfflineDataSource : TypeReference<TranslationsDao>() {
}
