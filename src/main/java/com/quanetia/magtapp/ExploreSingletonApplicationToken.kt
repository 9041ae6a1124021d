package com.quanetia.magtapp

import android.app.Application
import typetoken.TypeToken2

/**
 * Resolves Application for the singleton-scoped ExploreRepository.
 */
class ExploreSingletonApplicationToken : TypeToken2<Application>()
