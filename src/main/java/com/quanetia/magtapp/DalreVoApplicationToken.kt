package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

/**
 * Resolves Application for DalreVoRepository's application argument.
 */
class DalreVoApplicationToken : TypeReference<Application>()
