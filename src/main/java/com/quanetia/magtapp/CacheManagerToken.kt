/*
 * Captures CacheManager as a runtime type for Kodein instance lookups.
 */
package com.quanetia.magtapp

import cache.CacheManager
import org.kodein.di.TypeReference

class CacheManagerToken : TypeReference<CacheManager>()
