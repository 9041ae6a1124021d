package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to Application, used by ExploreDataSourceBinding.
 */
class ExploreApplicationContextType : TypeReference<Application>()
