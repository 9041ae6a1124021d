/*
 * Subclassing TypeReference keeps TranslationsDao readable at runtime despite generic erasure.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.TranslationsDao
import org.kodein.di.TypeReference

class TranslationsDaoArg : TypeReference<TranslationsDao>()
