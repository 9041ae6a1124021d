package com.quanetia.magtapp

import s40.y_2
import videocourse.repository.VideoCategoryRepository

/**
 * Carries VideoCategoryRepository as its generic argument, for MelveToViewModelFactoryProvider.
 */
val VideoCategoryRepositoryTypeRef = object : y_2<VideoCategoryRepository>() {}
