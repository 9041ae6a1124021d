/*
 * Captures ProfileViewModelFactory as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import app.ui.profile.ProfileViewModelFactory
import org.kodein.di.TypeReference

internal class ProfileViewModelFactoryTypeToken : TypeReference<ProfileViewModelFactory>()
