package com.quanetia.magtapp

import app.network.OnlineTranslationDataSource
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to OnlineTranslationDataSource.
 */
class OnlineTranslationDataSourceType : TypeReference<OnlineTranslationDataSource>()
