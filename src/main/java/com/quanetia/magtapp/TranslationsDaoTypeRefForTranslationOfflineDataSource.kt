package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.TranslationsDao
import s40.y_2

/**
 * Keys the TranslationsDao lookup, the first constructor argument in
 * TranslationOfflineDataSourceProvider.
 */
class TranslationsDaoTypeRefForTranslationOfflineDataSource : y_2<TranslationsDao>() {
}
