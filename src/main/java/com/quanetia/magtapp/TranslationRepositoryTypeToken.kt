/*
 * Type key; TranslationViewModelFactoryProvider resolves TranslationRepository through it.
 */
package com.quanetia.magtapp

import app.repository.TranslationRepository
import org.kodein.di.TypeReference

class TranslationRepositoryTypeToken : TypeReference<TranslationRepository>()
