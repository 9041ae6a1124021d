package com.quanetia.magtapp

import app.videocourse.SavedVideoCourseViewModelFactory
import v40.j_2

/**
 * Takes no dependencies; the provider argument is unused and each call returns a new factory.
 */
internal object SavedVideoCourseViewModelFactoryProvider : (j_2<out Any>) -> SavedVideoCourseViewModelFactory {
    override fun invoke(provider: j_2<out Any>): SavedVideoCourseViewModelFactory {
        return SavedVideoCourseViewModelFactory()
    }
}
