package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.VideoDao
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to VideoDao, used by CourseVideoRepositoryBinding.
 */
class VideoDaoType : TypeReference<VideoDao>()
