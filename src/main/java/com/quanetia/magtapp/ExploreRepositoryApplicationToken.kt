/*
 * Keys Application for ExploreRepositoryProvider; lookups match the type argument, not this class.
 */
package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

class ExploreRepositoryApplicationToken : TypeReference<Application>()
