package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.VideoDao
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to VideoDao, used by CourseVideoRepositoryBinding.
 */
class VideoDaoType : y_2<VideoDao>()
