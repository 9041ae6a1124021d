/*
 * Captures MagTappRepository as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import app.network.MagTappRepository
import org.kodein.di.TypeReference

internal class MagTappRepositoryTypeToken : TypeReference<MagTappRepository>()
