package com.quanetia.magtapp

import s40.y_2
import app.videocourse2.SubCategoryVideosRepositoryImpl

/**
 * Empty subclass; the SubCategoryVideosRepositoryImpl type argument is its entire content.
 */
class SubCategoryVideosRepositoryImplTypeRef : y_2<SubCategoryVideosRepositoryImpl>() {
}
