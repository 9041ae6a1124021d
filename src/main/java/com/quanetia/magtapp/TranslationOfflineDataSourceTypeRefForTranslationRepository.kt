package com.quanetia.magtapp

import app.data.offline.TranslationOfflineDataSource
import s40.y_2

/**
 * Keys the offline source lookup, the second TranslationRepositoryImpl argument.
 */
class TranslationOfflineDataSourceTypeRefForTranslationRepository : y_2<TranslationOfflineDataSource>() {
}
