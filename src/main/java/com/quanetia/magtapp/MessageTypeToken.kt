package com.quanetia.magtapp

import app.data.offline.TranslationOfflineDataSource
import org.kodein.di.TypeReference

/**
 * This is a subclass of TypeReference with its type argument fixed to TranslationOfflineDataSource.
 */
class MessageTypeToken : TypeReference<TranslationOfflineDataSource>()
