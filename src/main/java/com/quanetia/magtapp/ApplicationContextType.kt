package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to Application, used by RecentQuizBinding.
 */
class ApplicationContextType : TypeReference<Application>()
