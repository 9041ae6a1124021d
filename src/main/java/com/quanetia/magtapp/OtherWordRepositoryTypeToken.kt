/*
 * Captures OtherWordRepository, the first value KvStorageFactory resolves for
 * IdiomsViewModelFactory.
 */
package com.quanetia.magtapp

import app.repository.OtherWordRepository
import org.kodein.di.TypeReference

class OtherWordRepositoryTypeToken : TypeReference<OtherWordRepository>()
