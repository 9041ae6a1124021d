package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetSearchHomeDataSource
import org.kodein.di.TypeReference

/**
 * This is a subclass of TypeReference with its type argument fixed to GetSearchHomeDataSource.
 */
class GetSearchHomeDataSourceTypeToken : TypeReference<GetSearchHomeDataSource>()
