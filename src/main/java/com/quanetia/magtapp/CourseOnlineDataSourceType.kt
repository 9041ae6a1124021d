package com.quanetia.magtapp

import app.network.CourseOnlineDataSource
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to CourseOnlineDataSource.
 */
class CourseOnlineDataSourceType : TypeReference<CourseOnlineDataSource>()
