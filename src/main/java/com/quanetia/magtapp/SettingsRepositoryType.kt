package com.quanetia.magtapp

import app.preferences.SettingsRepository
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to SettingsRepository.
 */
class SettingsRepositoryType : TypeReference<SettingsRepository>()
