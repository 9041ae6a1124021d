package com.quanetia.magtapp

import s40.y_2
import app.videocourse2.SubCategoryVideosRepository

/**
 * Subclassing fixes SubCategoryVideosRepository as a superclass type argument that reflection can
 * read.
 */
class SubCategoryVideosRepositoryTypeToken : y_2<SubCategoryVideosRepository>()
