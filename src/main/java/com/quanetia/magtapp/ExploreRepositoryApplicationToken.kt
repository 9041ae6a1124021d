package com.quanetia.magtapp

import android.app.Application
import typetoken.TypeToken2

/**
 * Resolves Application for the provider-scoped ExploreRepository.
 */
class ExploreRepositoryApplicationToken : TypeToken2<Application>()
