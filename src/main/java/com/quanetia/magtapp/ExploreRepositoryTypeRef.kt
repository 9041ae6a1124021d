/*
 * Captures ExploreRepository as a runtime type token for Kodein lookups.
 */
package com.quanetia.magtapp

import app.explore.ExploreRepository
import org.kodein.di.TypeReference

val ExploreRepositoryTypeRef = object : TypeReference<ExploreRepository>() {}
