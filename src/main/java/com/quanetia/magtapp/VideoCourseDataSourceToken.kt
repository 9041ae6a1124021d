package com.quanetia.magtapp

import network.VideoCourseDataSource
import s40.y_2

/**
 * An empty subclass that fixes the type argument to VideoCourseDataSource and declares no members.
 */
class VideoCourseDataSourceToken : y_2<VideoCourseDataSource>()
