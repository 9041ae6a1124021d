package com.quanetia.magtapp

import app.data.offline.CourseLocalDataSource
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to CourseLocalDataSource, used by
 * ThreeDependencyBinding.
 */
class CourseLocalDataSourceType : TypeReference<CourseLocalDataSource>()
