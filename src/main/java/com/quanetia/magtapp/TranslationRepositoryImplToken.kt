/*
 * Captures TranslationRepositoryImpl as a runtime type for Kodein instance lookups.
 */
package com.quanetia.magtapp

import app.repository.TranslationRepositoryImpl
import org.kodein.di.TypeReference

class TranslationRepositoryImplToken : TypeReference<TranslationRepositoryImpl>()
