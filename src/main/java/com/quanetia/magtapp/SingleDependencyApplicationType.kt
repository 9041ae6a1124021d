package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to Application, used by SingleDependencyBinding.
 */
class SingleDependencyApplicationType : TypeReference<Application>()
