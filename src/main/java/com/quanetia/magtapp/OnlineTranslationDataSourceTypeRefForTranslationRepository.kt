package com.quanetia.magtapp

import app.network.OnlineTranslationDataSource
import org.kodein.di.TypeReference

/**
 * Keys the OnlineTranslationDataSource lookup for TranslationRepositoryImplProvider's first
 * argument.
 */
class OnlineTranslationDataSourceTypeRefForTranslationRepository : TypeReference<OnlineTranslationDataSource>() {
}
