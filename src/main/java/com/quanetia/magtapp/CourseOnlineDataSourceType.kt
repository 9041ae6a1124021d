package com.quanetia.magtapp

import app.network.CourseOnlineDataSource
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to CourseOnlineDataSource.
 */
class CourseOnlineDataSourceType : y_2<CourseOnlineDataSource>()
