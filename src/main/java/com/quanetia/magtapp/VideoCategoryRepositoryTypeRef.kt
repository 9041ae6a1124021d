package com.quanetia.magtapp

import org.kodein.di.TypeReference
import videocourse.repository.VideoCategoryRepository

/**
 * Carries VideoCategoryRepository as its generic argument, for MelveToViewModelFactoryProvider.
 */
val VideoCategoryRepositoryTypeRef = object : TypeReference<VideoCategoryRepository>() {}
