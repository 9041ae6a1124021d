package com.quanetia.magtapp

import app.network.OnlineTranslationDataSource
import s40.y_2

/**
 * Keys the online source lookup, the first TranslationRepositoryImpl argument.
 */
class OnlineTranslationDataSourceTypeRefForTranslationRepository : y_2<OnlineTranslationDataSource>() {
}
