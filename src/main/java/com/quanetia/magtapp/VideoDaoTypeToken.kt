/*
 * The anonymous subclass keeps VideoDao readable as a generic type argument at runtime.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.VideoDao
import org.kodein.di.TypeReference

val videoDaoTypeToken = object : TypeReference<VideoDao>() {}
