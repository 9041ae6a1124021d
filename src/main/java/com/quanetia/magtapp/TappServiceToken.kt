/*
 * Keys TappService for VideoCourseRepositoryImplProvider's magTappService argument.
 */
package com.quanetia.magtapp

import app.network.TappService
import org.kodein.di.TypeReference

class TappServiceToken : TypeReference<TappService>()
