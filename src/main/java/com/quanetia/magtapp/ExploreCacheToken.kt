package com.quanetia.magtapp

import explore.ExploreCache
import typetoken.TypeToken2

/**
 * Subclass keeps ExploreCache as a runtime type argument for container lookups.
 */
class ExploreCacheToken : TypeToken2<ExploreCache>()
