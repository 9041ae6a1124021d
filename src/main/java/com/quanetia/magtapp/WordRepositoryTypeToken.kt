/*
 * Type key; DalreVoViewModelFactoryProvider resolves WordRepository through it.
 */
package com.quanetia.magtapp

import app.repository.WordRepository
import org.kodein.di.TypeReference

class WordRepositoryTypeToken : TypeReference<WordRepository>()
