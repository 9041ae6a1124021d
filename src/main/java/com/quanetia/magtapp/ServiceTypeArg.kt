/*
 * Subclassing TypeReference keeps VideoCourseService readable at runtime despite generic erasure.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import videocourse.VideoCourseService

class ServiceTypeArg : TypeReference<VideoCourseService>()
