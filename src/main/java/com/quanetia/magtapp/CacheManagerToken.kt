package com.quanetia.magtapp

import cache.CacheManager
import s40.y_2

/**
 * An empty subclass that fixes the type argument to CacheManager and declares no members.
 */
class CacheManagerToken : y_2<CacheManager>()
