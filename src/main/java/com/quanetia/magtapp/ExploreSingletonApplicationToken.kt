/*
 * Keys Application for the context argument of ExploreRepositorySingletonProvider.
 */
package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

class ExploreSingletonApplicationToken : TypeReference<Application>()
