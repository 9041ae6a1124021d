/*
 * Captures AuthService as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import app.network.AuthService
import org.kodein.di.TypeReference

internal class AuthServiceTypeToken : TypeReference<AuthService>()
