package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.videocourse2.SubCategoryVideosRepositoryImpl

/**
 * Declares no members; the SubCategoryVideosRepositoryImpl type argument sets it apart.
 */
class SubCategoryVideosRepositoryImplTypeRef : TypeReference<SubCategoryVideosRepositoryImpl>() {
}
