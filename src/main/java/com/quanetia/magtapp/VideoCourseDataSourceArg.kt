/*
 * Subclassing TypeReference keeps MagVideoCourseDataSource readable at runtime, despite generic
 * type erasure on the JVM.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.videocoursedatasource.MagVideoCourseDataSource
import org.kodein.di.TypeReference

class VideoCourseDataSourceArg : TypeReference<MagVideoCourseDataSource>()
