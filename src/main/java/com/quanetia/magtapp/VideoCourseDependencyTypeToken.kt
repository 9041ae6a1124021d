package com.quanetia.magtapp

import app.videocourse.repository.VideoCourseRepository
import org.kodein.di.TypeReference

/**
 * Type key for the VideoCourseRepository that WrapperProviderFactory passes to VideoCourseViewModelFactory.
 */
class VideoCourseDependencyTypeToken : TypeReference<VideoCourseRepository>()
