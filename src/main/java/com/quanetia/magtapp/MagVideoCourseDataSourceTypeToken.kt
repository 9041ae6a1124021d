/*
 * Kodein type key whose generic argument MagVideoCourseDataSource selects the binding that lookups
 * return.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.videocoursedatasource.MagVideoCourseDataSource
import org.kodein.di.TypeReference

class MagVideoCourseDataSourceTypeToken : TypeReference<MagVideoCourseDataSource>()
