package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.videocoursedatasource.MagVideoCourseDataSource
import s40.y_2

/**
 * Subclass that keeps MagVideoCourseDataSource as its type argument at runtime.
 */
class VideoCourseDataSourceArg : y_2<MagVideoCourseDataSource>()
