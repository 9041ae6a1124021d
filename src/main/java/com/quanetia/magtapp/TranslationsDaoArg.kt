package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.TranslationsDao
import s40.y_2

/**
 * Subclass that keeps TranslationsDao as its type argument at runtime.
 */
class TranslationsDaoArg : y_2<TranslationsDao>()
