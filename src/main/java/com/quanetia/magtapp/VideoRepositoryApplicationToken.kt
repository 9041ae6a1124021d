/*
 * Keys Application for VideoRepositoryProvider's context argument, the last of its three lookups.
 */
package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

class VideoRepositoryApplicationToken : TypeReference<Application>()
