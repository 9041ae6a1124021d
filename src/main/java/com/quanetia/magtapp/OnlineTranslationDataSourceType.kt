package com.quanetia.magtapp

import app.network.OnlineTranslationDataSource
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to OnlineTranslationDataSource.
 */
class OnlineTranslationDataSourceType : y_2<OnlineTranslationDataSource>()
