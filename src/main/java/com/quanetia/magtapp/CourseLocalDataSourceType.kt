package com.quanetia.magtapp

import app.data.offline.CourseLocalDataSource
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to CourseLocalDataSource, used by
 * ThreeDependencyBinding.
 */
class CourseLocalDataSourceType : y_2<CourseLocalDataSource>()
