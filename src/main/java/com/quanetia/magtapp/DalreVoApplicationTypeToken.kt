package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

/**
 * Type key for Application used only by the DalreVo factory provider.
 */
class DalreVoApplicationTypeToken : TypeReference<Application>()
