/*
 * Captures ApplicationInterceptor as a runtime type token for Kodein lookups.
 */
package com.quanetia.magtapp

import app.network.ApplicationInterceptor
import org.kodein.di.TypeReference

val ApplicationInterceptorTypeRef = object : TypeReference<ApplicationInterceptor>() {}
