/*
 * Subclassing fixes ProfileSettingsRepository as a superclass type argument reflection can read.
 */
package com.quanetia.magtapp

import profile.ProfileSettingsRepository
import org.kodein.di.TypeReference

class ProfileSettingsRepositoryTypeToken : TypeReference<ProfileSettingsRepository>()
