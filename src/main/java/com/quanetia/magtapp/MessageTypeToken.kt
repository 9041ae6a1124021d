package com.quanetia.magtapp

import app.data.offline.TranslationOfflineDataSource
import s40.y_2

/**
 * This is a subclass of y_2 with its type argument fixed to TranslationOfflineDataSource.
 */
class MessageTypeToken : y_2<TranslationOfflineDataSource>()
