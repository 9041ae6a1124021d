/*
 * Keys Application for VideoViewModelFactoryProvider's context argument through its captured type.
 */
package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

class VideoApplicationToken : TypeReference<Application>()
