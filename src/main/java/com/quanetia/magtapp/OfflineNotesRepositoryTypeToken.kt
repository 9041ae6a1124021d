/*
 * Kodein type key whose generic argument OfflineNotesRepository selects the binding.
 */
package com.quanetia.magtapp

import app.data.offline.OfflineNotesRepository
import org.kodein.di.TypeReference

class OfflineNotesRepositoryTypeToken : TypeReference<OfflineNotesRepository>()
