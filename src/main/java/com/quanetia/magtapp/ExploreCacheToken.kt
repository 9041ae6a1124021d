/*
 * Captures ExploreCache as a runtime type key for container lookups.
 */
package com.quanetia.magtapp

import explore.ExploreCache
import org.kodein.di.TypeReference

class ExploreCacheToken : TypeReference<ExploreCache>()
