/*
 * Captures SubCategoryVideosRepository for the lookup in SubCategoryVideoViewModelFactoryProvider.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.videocourse2.SubCategoryVideosRepository

class SubCategoryVideosRepositoryTypeToken : TypeReference<SubCategoryVideosRepository>()
