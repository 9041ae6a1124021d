/*
 * Captures SettingsRepository as a runtime type for Kodein instance lookups.
 */
package com.quanetia.magtapp

import settings.SettingsRepository
import org.kodein.di.TypeReference

class SettingsRepositoryToken : TypeReference<SettingsRepository>()
