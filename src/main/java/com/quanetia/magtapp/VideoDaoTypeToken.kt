package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.VideoDao
import s40.y_2

/**
 * Anonymous subclass keeps the type argument recorded past generic type erasure.
 */
val videoDaoTypeToken = object : y_2<VideoDao>() {}
